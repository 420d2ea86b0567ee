/*
 * Groups message-screen requests for the guide tip, the member pop-up, the whitelist price
 * setting, the conversation style switch and the message-list sort configuration. None of them
 * takes parameters.
 */
package app.message.api

import app.network.ApiCall
import app.network.ResultCall
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.home.bean.ActivityActivated
import com.yidui.ui.home.bean.MessageGuideTip
import com.yidui.ui.live.love_video.bean.DialogPopBean
import com.yidui.ui.message.bean.IntimacySortResponse
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageMiscApi {

    /** 拉取是否可以领取新手任务文案 **/
    @GET("v3/new_male_guide/info")
    fun getNewMaleGuideInfo(): ResultCall<MessageGuideTip>

    /** 拉取开通会员弹窗 **/
    @GET("v3/chats/show_member_pop")
    fun getMemberPopInfo(): ResultCall<DialogPopBean>

    /** 设置心动房弹窗价格 **/
    @POST("v3/video_room/love_room/whitelist_set_price")
    fun setWhitelistPrice(): ResultCall<ApiResult>

    /**
     * Sent as a GET with no parameters even though it is named as a switch. The reply is read as
     * ActivityActivated.
     */
    @GET("v3/conversation/style/switch")
    fun switchConversationStyle(): ResultCall<ActivityActivated>

    @GET("v3/chats/msg_list_sort_config")
    fun getMsgListSortConfig(): ApiCall<ResponseBaseBean<IntimacySortResponse>>
}
