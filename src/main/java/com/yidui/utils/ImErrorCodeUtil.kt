package com.yidui.utils

/** Readable reasons for the IM SDK's error codes; unknown codes have none. */
object ImErrorCodeUtil {
    private val messages = mapOf(
        302 to "账号或密码错误",
        403 to "没有权限",
        404 to "聊天室不存在",
        408 to "请求超时",
        414 to "参数错误",
        415 to "网络连接出现错误",
        416 to "操作太频繁",
        417 to "账号已在其他设备登录",
        422 to "账号被禁用",
        500 to "服务器内部错误",
        13002 to "聊天室状态异常",
        13003 to "已被拉入聊天室黑名单",
        13004 to "已被禁言"
    )

    @JvmStatic
    fun getErrorMsg(code: Int): String? = messages[code]
}
