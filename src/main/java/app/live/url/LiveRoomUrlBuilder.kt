package app.live.url

import com.yidui.live.view.banner.bean.BannerArgumentBean

/**
 * 直播间 URL 构建器
 * 
 * 负责根据 [BannerArgumentBean] 对象构建直播间 URL
 */
object LiveRoomUrlBuilder {
    
    /**
     * 构建直播间 URL
     * 
     * 根据 [agreement] 中的各种业务 ID 和模式参数，构建完整的直播间 URL。
     * URL 格式：`liveRoomUrl?param1=value1&param2=value2...`
     * 
     * @param liveRoomUrl 直播间 H5 基础 URL
     * @param agreement 直播间参数对象，包含各种 ID 和模式信息
     * @return 拼接参数后的直播间 URL
     */
    @JvmStatic
    fun buildLiveRoomUrl(liveRoomUrl: String?, agreement: BannerArgumentBean?): String? {
        // Each non-null field is appended in this fixed order. The first one gets "?" and the rest
        // get "&". For example, a base "a/b" with room_id "12" and mode "1" gives
        // "a/b?room_id=12&mode=1".
        var url = liveRoomUrl
        
        // 添加丘比特 ID 参数
        agreement?.cupidId?.let { cupidId ->
            url = appendParam(url, "cupidId", cupidId)
        }
        
        // 添加直播间 ID 参数
        agreement?.room_id?.let { roomId ->
            url = appendParam(url, "room_id", roomId)
        }
        
        // 添加新直播间 ID 参数
        agreement?.new_room_id?.let { newRoomId ->
            url = appendParam(url, "new_room_id", newRoomId)
        }
        
        // 添加直播 ID 参数
        agreement?.live_id?.let { liveId ->
            url = appendParam(url, "live_id", liveId)
        }
        
        // 添加聊天室 ID 参数
        agreement?.chat_room_id?.let { chatRoomId ->
            url = appendParam(url, "chat_room_id", chatRoomId)
        }
        
        // 添加场景参数
        agreement?.scence?.let { scence ->
            url = appendParam(url, "scence", scence)
        }
        
        // 添加模式参数
        agreement?.mode?.let { mode ->
            url = appendParam(url, "mode", mode)
        }
        
        // 添加红点显示参数
        agreement?.show_red_dot?.let { showRedDot ->
            url = appendParam(url, "show_red_dot", showRedDot)
        }
        
        // 添加会话 ID 参数
        agreement?.conversation_id?.let { conversationId ->
            url = appendParam(url, "conversion_id", conversationId)
        }
        
        // 添加会话对方成员 ID 参数
        agreement?.conversation_other_member_id?.let { targetId ->
            url = appendParam(url, "target_id", targetId)
        }
        
        // If agreement is null or every field is null, liveRoomUrl is returned unchanged, null
        // included.
        return url
    }
    
    /**
     * 为 URL 添加查询参数
     * 
     * 自动处理 URL 中是否已存在查询参数标记（?），选择正确的连接符。
     * 如果 URL 已包含 "?"，使用 "&" 连接；否则使用 "?" 连接。
     * 
     * @param h5Url 原始 URL
     * @param paramName 参数键名
     * @param paramValue 参数值
     * @return 添加参数后的 URL
     */
    @JvmStatic
    fun appendParam(h5Url: String?, paramName: String, paramValue: String): String {
        // Any "?" anywhere in the URL selects "&" as the separator.
        return if (h5Url != null && h5Url.contains("?")) {
            "$h5Url&$paramName=$paramValue"
        } else {
            "$h5Url?$paramName=$paramValue"
        }
    }
}
