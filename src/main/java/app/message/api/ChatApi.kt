/*
 * Declares the Retrofit endpoints that the chat and message screens use to read conversations,
 * live-room lists, call and greeting-group data, payment styling, gift tasks and diary data, and
 * to post changes to them. Each method maps to one path, which Retrofit resolves against the base
 * URL the service is built with. Responses come back in several shapes: a plain Retrofit Call with
 * or without a ResponseBaseBean envelope, a ResultCall, an ApiCall, or suspend functions that
 * return the envelope directly. The interface holds no state, so each call stands alone and any
 * ordering between endpoints is up to the callers.
 */
package app.message.api

import app.network.ApiCall
import app.network.ResultCall
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.core.liveroom.config.LiveV3Configuration
import com.mltech.data.message.bean.ConversationPaymentInfo
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.me.bean.QueryCustomPriceResponse
import com.yidui.ui.message.bean.AITopics
import com.yidui.ui.message.bean.AchieveShowResponse
import com.yidui.ui.message.bean.CallRecordResponse
import com.yidui.ui.message.bean.ChatMsgBackground
import com.yidui.ui.message.bean.ChatMsgBubble
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.ui.message.bean.ExperienceCardResponse
import com.yidui.ui.message.bean.MessageLiveRoomEntrance
import com.yidui.ui.message.bean.ReceiveTicketBean
import com.yidui.ui.message.bean.RecomCoverFaceBean
import com.yidui.ui.message.bean.RecomExpInfo
import com.yidui.ui.message.bean.RecomHistoryTopN
import com.yidui.ui.message.bean.SmallTeamChildItemBean
import com.yidui.ui.message.bean.SmallTeamLivesBean
import com.yidui.ui.message.bean.v1.V1HttpConversationBean
import com.yidui.ui.message.detail.block.BlockStatusBean
import com.yidui.ui.message.detail.diary.HeartDiaryResponse
import com.yidui.ui.message.detail.gift.GiftRepeatResponse
import com.yidui.ui.message.detail.gift.GiftSendFreeResponse
import com.yidui.ui.message.editcall.bean.EditCallResponse
import com.yidui.ui.message.editcall.bean.MyCallListResponse
import com.yidui.ui.message.editcall.bean.SendCallScheduleResponse
import com.yidui.ui.message.editcall.bean.UploadFileResponse
import com.yidui.ui.message.util.CompleteInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * The page number and category both go in the query string, and the list of team items comes
     * back inside a ResponseBaseBean.
     */
    @GET("v3/new_video_rooms/live_list")
    fun getLiveList(@Query("page") page: Int, @Query("category") category: String): Call<ResponseBaseBean<List<SmallTeamChildItemBean>>>

    @GET("v3/chats/recom_exps/history_top_n")
    fun getRecomHistoryTopN(): ResultCall<RecomHistoryTopN>

    @GET("v3/member/profile_fill_status")
    fun getProfileFillStatus(): ResultCall<CompleteInfo>

    /**
     * msg_type travels as its own named part. The file part has no name in the annotation, so it
     * must be a MultipartBody.Part that carries its own name and headers.
     */
    @Multipart
    @POST("v3/chat/hello_upload_file")
    fun uploadHelloFile(@Part("msg_type") msgType: RequestBody, @Part body: MultipartBody.Part): Call<ResponseBaseBean<UploadFileResponse>>

    /**
     * Posts to the same endpoint with the same parts as uploadHelloFile, but returns a ResultCall
     * instead of a Call that wraps ResponseBaseBean.
     */
    @Multipart
    @POST("v3/chat/hello_upload_file")
    fun uploadHelloFileRx(@Part("msg_type") msgType: RequestBody, @Part body: MultipartBody.Part): ResultCall<UploadFileResponse>

    //拉取v3/new_user/experience_1v1_card信息接口
    @GET("v3/new_user/experience_1v1_card")
    fun getExperienceCard(@Query("target_id") target_id: String): Call<ResponseBaseBean<ExperienceCardResponse>>

    //拉取用户价格
    @GET("v3/video_room/love_room/get_live_member_price")
    fun getLiveMemberPrice(@Query("target_id") targetId: String): ResultCall<QueryCustomPriceResponse>

    /**
     * 获取会话列表
     * */
    @GET("v3/chats/common_chat_list")
    fun getCommonChatList(): Call<ResponseBaseBean<List<MessageEntity>>>

    //获取标签展示接口
    @GET("v3/recommend_label/member_label_can_show")
    fun getMemberLabelCanShow(): ResultCall<AchieveShowResponse>

    /**
     * Retrofit puts the conversation id into the path with URL encoding and sends data_info as
     * true or false. The reply is read as a bare V1HttpConversationBean with no envelope.
     */
    @GET("v3/chats_new/{id}")
    fun getConversation(
        @Path("id") conversationId: String,
        @Query("data_info") detailInfo: Boolean
    ): Call<V1HttpConversationBean>



    //消息推荐的房间列表
    @GET("v3/chats/recommend_live_rooms")
    fun getRecommendLiveRooms(): Call<ResponseBaseBean<List<ConversationTopLiveBean>>>

    @GET("v3/new_male_guide/card_info")
    fun getMaleGuideCardInfo(): ResultCall<MessageLiveRoomEntrance>

    /**
     * Posts the three numbers as form fields. For example, 42, 1 and 3 become
     * group_id=42&action=1&tag=3. The reply is typed Any, so callers get no typed payload.
     */
    @FormUrlEncoded
    @POST("v3/chat/hello_group_tag")
    fun setHelloGroupTag(
        @Field("group_id") groupId: Long,
        @Field("action") action: Int,
        @Field("tag") tag: Int
    ): ResultCall<Any>

    /**
     * 获取聊天背景图列表
     */
    @GET("v3/conversation/payment/bg_list")
    fun getChatBackgroundList(@Query("target_id") memberId: String): ResultCall<List<ChatMsgBackground>>

    /**
     * Called with no arguments, it posts sign_in_pop=0 and source=0. Because chatId defaults to
     * null, no chat_id field is sent at all.
     */
    @FormUrlEncoded
    @POST("v3/chat/register_reward_pop")
    fun getReceiveTicketDialog(
        @Field("sign_in_pop") sign_in: Int = 0,
        @Field("source") source: Int = 0,
        @Field("chat_id") chatId: String? = null
    ): Call<ResponseBaseBean<ReceiveTicketBean>>

    /**
     * 我的待拨打列表
     */
    @GET("v3/chat/hello_group")
    fun getMyCallList(
        @Query("is_need_total") isNeedTotal: Int,
        @Query("chat_id") chatId: String = ""
    ): ResultCall<MyCallListResponse>

    /**
     * 获取自定义金额
     * */
    @GET("v3/video_room/love_room/get_live_member_price")
    fun getCustomPrice(@Query("target_id") targetId: String): Call<ResponseBaseBean<QueryCustomPriceResponse>>

    // 消息校验
    @FormUrlEncoded
    @POST("v3/chat/check_msg")
    fun checkMsg(@Field("msg_type") msgType: Int, @Field("content") content: String): ResultCall<Unit>


    //开启与关闭”智能回复”
    @FormUrlEncoded
    @POST("v3/chats/match/change_auto_reply")
    fun changeAutoReply(@Field("entrance") entrance: String, @Field("status_to") status: Int): ResultCall<Any>

    @GET("v3/chats/recom_exps/exp_info")
    fun getRecomExpInfo(): ResultCall<RecomExpInfo>


    /**
     * Although this is a POST, it has no form body: target_id is added to the URL, as in
     * v3/chats/change_jump_status?target_id=123.
     */
    @POST("v3/chats/change_jump_status")
    fun changeJumpStatus(@Query("target_id") targetMemberId: String): ResultCall<Any>

    //视频房检查
    @FormUrlEncoded
    @POST("v3/video_room_base/check")
    fun checkVideoRoom(
        @Field("mode") mode: String,
        @Field("target_id") targetId: String,
        @Field("chat_source") chatSource: Int?,
        @Field("scene") scene: String,
        @Field("mic_type") micType: String
    ): ResultCall<Any>

    /**
     * 获取假面聊天室推荐列表
     */
    @GET("v3/masked_ball/rec_list")
    fun getMaskedBallRecList(): Call<List<RecomCoverFaceBean>>

    /**
     * 聊天页面气泡背景设置
     * @param memberId 用户ID
     * @param bubbleId 气泡ID
     * @param all      是否全部设置
     */
    @FormUrlEncoded
    @POST("v3/conversation/payment/set_bg")
    fun setChatBackground(
        @Field("target_id") memberId: String,
        @Field("bg_id") bubbleId: Int?,
        @Field("all") all: Int?
    ): ResultCall<Any>

    //拉取会话付费信息
    @GET(value = "/v3/conversation/payment/info")
    suspend fun getConversationPaymentInfo(@Query("target_id") target_id: String): ResponseBaseBean<ConversationPaymentInfo>

    /**
     * Pages team lives by page number and reads a bare SmallTeamLivesBean, without the
     * ResponseBaseBean envelope.
     */
    @GET("v3/team_lives")
    fun getTeamLives(@Query("page") page: Int): Call<SmallTeamLivesBean>

    /**
     * Every argument is non-null, so all eight fields always appear in the form body. The
     * GiftSendFreeResponse comes back inside the envelope through ApiCall.
     */
    @FormUrlEncoded
    @POST("v3/chats/guide_gift")
    fun sendGuideGift(
        @Field("chat_type") chat_type: Int,
        @Field("target_id") target_id: String,
        @Field("gift_id") gift_id: Int,
        @Field("scene_type") scene_type: String,
        @Field("cup_id") cup_id: String,
        @Field("chat_id") chat_id: String,
        @Field("room_id") room_id: String,
        @Field("live_id") live_id: String
    ):ApiCall<ResponseBaseBean<GiftSendFreeResponse>>

    /**
     * The conversation and target ids go in the query along with refresh, which is sent as
     * refresh=true or refresh=false.
     */
    @GET("v3/chats/config/quick_msg_new")
    fun getAiTopics(
        @Query("conversation_id") conversation_id: String,
        @Query("target_id") target_id: String,
        @Query("refresh") refresh: Boolean
    ): Call<ResponseBaseBean<List<AITopics>>>

    /**
     * trace_id is posted next to the group and chat ids. Nothing here creates it, so the caller
     * has to supply it.
     */
    @FormUrlEncoded
    @POST("v3/chat/send_hello_group")
    fun sendHelloGroup(@Field("group_id") groupId: Long, @Field("chat_id") chatId: String, @Field("trace_id") traceId: String): ResultCall<Any>

    /**
     * Sends the same chat, target, cup, room and live fields as sendGuideGift, plus request_source
     * and chat_time_duration as integers. All are non-null and always posted.
     */
    @FormUrlEncoded
    @POST("v3/chats/refresh_room_gift_task")
    fun refreshRoomGiftTask(
        @Field("chat_type") chat_type: Int,
        @Field("target_id") target_id: String,
        @Field("cup_id") cup_id: String,
        @Field("chat_id") chat_id: String,
        @Field("room_id") room_id: String,
        @Field("live_id") live_id: String,
        @Field("request_source") request_source: Int,
        @Field("chat_time_duration") chat_time_duration: Int
    ):ApiCall<ResponseBaseBean<GiftRepeatResponse>>

    /**
     * 我的待拨打删除
     */
    @FormUrlEncoded
    @POST("v3/chat/del_hello_group")
    fun deleteHelloGroup(@Field("group_id") groupId: Long): ResultCall<Any>

    /**
     * 通话记录
     */
    @GET("v3/chats/call_records")
    fun getCallRecords(
        @Query("timestamp") timestamp: String,
        @Query("tab") tab: String,
        @Query("limit") limit: Int
    ): ResultCall<CallRecordResponse>

    /**
     * Takes no parameters and returns the same ConversationTopLiveBean list type as
     * getRecommendLiveRooms, but through ResultCall instead of an enveloped Call.
     */
    @GET("v3/chats/family_hall_list")
    fun getFamilyHallList():ResultCall<List<ConversationTopLiveBean>>

    /**
     * Lists bubble images for one target_id. setChatBubble posts an img_id for the same key.
     */
    @GET("v3/conversation/payment/img/list")
    fun getChatBubbleList(@Query("target_id") memberId: String): ResultCall<List<ChatMsgBubble>>

    /**
     * 获取付费消息状态
     */
    @FormUrlEncoded
    @POST("v3/chats/ticket_msg_status")
    fun getTicketMsgStatus(@Field("msg_ids[]") msg_ids: List<String>):ApiCall<ResponseBaseBean<List<BlockStatusBean>>>

    /**
     * The Kotlin parameter id is posted under the key ai_tid, so the code name and the wire name
     * differ.
     */
    @FormUrlEncoded
    @POST("v3/chats/send_record/quick_msg")
    fun sendQuickMsg(@Field("conversation_id") conversation_id: String,
                     @Field("target_id") target_id: String,
                     @Field("ai_tid") id: String): Call<ResponseBaseBean<Unit>>

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL; the payment-info request above does the same. As a suspend function
     * it returns the envelope directly and throws on network failure or a non-2xx status.
     */
    @POST("/v3/conversation/payment/urgent")
    @FormUrlEncoded
    suspend fun sendUrgentPayment(@Field("last_msg") msg: String,@Field("target_id") target_id: String,@Field("msg_id") msg_id: String,@Field("chat_id") chat_id: String): ResponseBaseBean<Any>

    /**
     * 编辑我的待拨打
     */
    @FormUrlEncoded
    @POST("v3/chat/update_hello_group")
    fun updateHelloGroup(
        @Field("group_id") groupId: Long,
        @Field("title") title: String,
        @Field("action") action: Int,
        @Field("hello_detail[]") helloDetail: ArrayList<String>
    ): ResultCall<Unit>

    /**
     * The action is posted as a string here, while the other action fields in this interface are
     * integers.
     */
    @FormUrlEncoded
    @POST("v3/member/update_profile_entrance")
    fun updateProfileEntrance(@Field("action") action: String): ResultCall<Any>

    /**
     * 心动日记
     */
    @FormUrlEncoded
    @POST("v3/tasks/impressed_diary_action")
    fun actionHeartDiary(
        @Field("action") action: Int,
        @Field("target_id") targetId: String,
        @Field("scene_id") sceneId: String? = null
    ): Call<ResponseBaseBean<Any>>


    /**
     * 获取我的待拨打详情
     */
    @GET("v3/chat/hello_group_detail")
    fun getHelloGroupDetail(
        @Query("group_id") groupId: Long
    ): ResultCall<EditCallResponse>

    /**
     * A null bubbleId leaves img_id out of the form, so only target_id is posted.
     */
    @FormUrlEncoded
    @POST("v3/conversation/payment/img")
    fun setChatBubble(
        @Field("target_id") memberId: String,
        @Field("img_id") bubbleId: Int?
    ): ResultCall<Any>

    /**
     * Returns an ApiResult inside ResponseBaseBean through a plain Retrofit Call.
     */
    @GET("v3/relations/friend_rights")
    fun getFriendRights(@Query("target_id") target_id: String): Call<ResponseBaseBean<ApiResult>>

    @GET("v3/operation/private_chat")
    fun getPrivateChatConfig(@Query("target_id") memberId: String, @Query("scene") scene: String, @Query("mode") mode: String): ApiCall<ResponseBaseBean<List<LiveV3Configuration.DataBean>>>

    /**
     * 删除通话记录
     */
    @FormUrlEncoded
    @POST("v3/chats/call_records/delete")
    fun deleteCallRecords(
        @Field("record_ids") recordIds: List<String>?,
        @Field("blind_record_id") blindRecordId: String?,
        @Field("tab") tab: String
    ): ResultCall<Any>

    /**
     * 获取发起预约接口
     */
    @GET("v3/chat/get_hello_group_schedule")
    fun getHelloGroupSchedule(@Query("chat_id") chatId: String): ResultCall<SendCallScheduleResponse>

    /**
     * 获取心动日记
     */
    @FormUrlEncoded
    @POST("v3/tasks/impressed_diary_show")
    fun getImpressedDiary(
        @Field("target_id") targetId: String
    ): ApiCall<ResponseBaseBean<HeartDiaryResponse>>
}
