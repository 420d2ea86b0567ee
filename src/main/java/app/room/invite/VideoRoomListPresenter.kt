/*
 * Loads a page of rooms when a page is selected and turns the loader's (success, result) pair into
 * one view update: room data, an empty state or an error message. The loading indicator is hidden
 * on every result, even when the user is no longer logged in and nothing else happens.
 */
package app.room.invite

import app.live.invite.PageSelectListener
import app.live.invite.RoomListView
import app.live.invite.RoomPageLoader
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.mltech.core.common.api.ApiResult
import com.yidui.ui.live.audio.seven.bean.Room
import errorreport.ErrorReporter
import util.LoginUtils

/**
 * 列表分页加载 Presenter 实现
 *
 * 负责列表页加载及结果展示。
 */
class VideoRoomListPresenter(
        private val view: RoomListView,
        private val model: RoomPageLoader
) : PageSelectListener {

    /** 解析当前上下文 */
    private fun resolveContext(): Context? = when (val v = view) {
        is Activity -> v
        is Fragment -> v.activity
        is Dialog -> v.context
        is View -> v.context
        is Context -> v
        else -> null
    }

    override fun onPageSelected(page: Int) {
        model.loadPage(page) { success, result ->
            handleListResult(page = page, success = success, result = result)
        }
    }

    private fun handleListResult(page: Int, success: Boolean, result: Any?) {
        view.notifyLoadingWithVisibility(View.GONE)
        if (!LoginUtils.checkLogin(resolveContext())) {
            return
        }
        // Empty states are shown only for page 1. On a later page, an empty success or an
        // unrecognised failure leaves the list unchanged, and an ApiResult failure is reported as
        // an error; e.g. page 3 returning [] changes nothing.
        if (success && (result == null || (result is List<*> && result.isEmpty()))) {
            if (page == 1) {
                view.notifyViewWithEmpty(ApiResult())
            }
        } else if (success && result is List<*> && !result.isEmpty()) {
            // Items that are not Room are dropped, so the view may receive an empty list.
            view.notifyViewWithData(result.filterIsInstance<Room>())
        } else if (!success && result is ApiResult) {
            if (page == 1) {
                view.notifyViewWithEmpty(result)
            } else {
                ErrorReporter.showApiError(resolveContext(), result)
            }
        } else {
            if (page == 1) {
                view.notifyViewWithEmpty(ApiResult())
            }
        }
    }
}
