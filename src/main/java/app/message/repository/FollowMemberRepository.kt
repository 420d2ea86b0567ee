/*
 * Fetches the paged be-follow list and searches friends by keyword, delivering results through
 * optional callbacks. Each public method builds a call from the appeal service and enqueues it.
 * Inside the enqueue block, the companion helpers register success and failure handlers on the
 * CallBuilder. On failure the callback gets null; on success it gets the cast body, but only when
 * the response reports success. Nothing is stored between calls.
 */
package app.message.repository

import network.ApiCall
import network.ApiResponse
import app.common.callback.CallBuilder
import app.common.http.ApiErrorHandler
import app.common.network.enqueue
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.me.bean.RequestMemberList

class FollowMemberRepository {

    // 获取新喜欢我的列表
    fun fetchBeFollowList(page: Int, action: ((member: RequestMemberList?) -> Unit)?) {
        val requestBeFollowList = ApiErrorHandler.getAppealService().getBeFollowList(page)
        requestBeFollowList.enqueue {
            enqueueBeFollowList(action, this)
        }
    }

    fun searchMyFriends2(page: Int, key: String, action: ((member: List<FollowMember>?) -> Unit)?) {
        // The third argument to searchMyFriends is fixed at 2, while the keyword and page come
        // from the caller.
        val callSearchMyFriends = ApiErrorHandler.getAppealService().searchMyFriends(key, page, 2)
        callSearchMyFriends.enqueue {
            enqueueFollowMembers(action, this)
        }
    }

    companion object {
        private fun enqueueBeFollowList(action: ((member: RequestMemberList?) -> Unit)?, helper: CallBuilder) {
            helper.onSuccess { call: ApiCall<*>, response: ApiResponse<*> ->
                this.onBeFollowSuccess(action, call, response)
            }
            helper.onFailure { call: ApiCall<*>, t: Throwable? ->
                this.onBeFollowFailure(action, call, t) }
        }

        fun onBeFollowSuccess(action: ((member: RequestMemberList?) -> Unit)?, call: ApiCall<*>, response: ApiResponse<*>) {
            // When isSuccessful is false on success, action is not invoked at all, so callers get no
            // callback.
            if (response.isSuccessful) {
                // The cast is unchecked at compile time, so a non-null body of another type throws
                // ClassCastException here instead of reaching the callback.
                val i = response.body() as RequestMemberList?
                action?.invoke(i)
            }
        }

        /**
         * Every failure is reported as a null result whatever the throwable, so a caller cannot
         * tell it apart from a successful response with a null body.
         */
        fun onBeFollowFailure(action: ((member: RequestMemberList?) -> Unit)?, call: ApiCall<*>, t: Throwable?) {
            action?.invoke(null)
        }

        private fun enqueueFollowMembers(action: ((member: List<FollowMember>?) -> Unit)?, helper: CallBuilder) {
            helper.onSuccess { call: ApiCall<*>, response: ApiResponse<*> ->
                this.onFollowMembersSuccess(action, call, response)
            }
            helper.onFailure { call: ApiCall<*>, t: Throwable? ->
                onFollowMembersFailure(action, call, t)
            }
        }

        /**
         * As in the be-follow path, a response that is not successful leaves the callback
         * uninvoked.
         */
        fun onFollowMembersSuccess(action: ((member: List<FollowMember>?) -> Unit)?, call: ApiCall<*>, response: ApiResponse<*>) {
            if (response.isSuccessful) {
                // Because of type erasure, only the List type is checked here. The elements are
                // not verified as FollowMember until the caller reads them.
                val list = response.body() as List<FollowMember>?
                action?.invoke(list)
            }
        }

        /**
         * Any failure reaches the callback as null, and the throwable is dropped.
         */
        fun onFollowMembersFailure(action: ((member: List<FollowMember>?) -> Unit)?, call: ApiCall<*>, t: Throwable?) {
            action?.invoke(null)
        }
    }

}
