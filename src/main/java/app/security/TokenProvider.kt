package app.security

import util.MapUtils2

interface TokenProvider {
    // 获取当前的 token
    fun getToken(): String

    // 设置监听器
    fun setListener(listener: TokenListener)

    // 刷新 token
    fun refresh(source: String)

    // 初始化
    fun initialize() {
        // Passes an empty argument map, so both entry points share one path and the same guards.
        initWithArgs(MapUtils2.emptyMap())
    }

    // 带参数的初始化
    fun initWithArgs(args: Map<String, String>)

    // 确保获取到了 token, 如果未获取到，则尝试触发 init 获取, 同步调用,
    // 参数 timeout 表示超时时间，单位 ms ，如果小于等于 0 则意味着无限等待 (适合非主线程)
    // 如果在超过 timeout 是返回了 token ,则此调用会在 timeout 之后返回，返回的 token 并非最新的
    fun requireToken(timeout: Long, source: String): String
}
