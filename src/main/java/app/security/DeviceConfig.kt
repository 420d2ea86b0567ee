package app.security

import util.ConfigKeys
import util.MapUtils2

/**
 * Fields are mutable. DeviceTokenManager reads the ali key and limits through getters on every
 * call, so later changes apply without rebuilding it. Its timeouts and delays are in milliseconds.
 */
data class DeviceConfig(
    var aliKey: String = "",
    // 必须为正数，表示请求 token 最大的尝试次数
    var aliMaxInitCount: Int = 10,
    // 两次初始化动作之间的间隔
    var aliInitInternal: Long = 1000,
    // token 的最大的长度
    var aliMaxTokenLen: Int = 2048,
    // 如果并发，等待锁的超时时长
    var aliConcurrentLockTimeout: Long = 7000L,
    // 等待 SDK 初始化回调的超时时长
    var aliSdkInitTimeout: Long = 5000,
    // 等待一段时间再调用 getSession
    var aliDelayBeforeGetSession: Long = 2_000L,
    // aliyun 的配置项
    var aliyunOptions: Map<String, String> = MapUtils2.emptyMap(),
    // 攻防 Key
    var smPubKey: String = "",
    // 代理的服务器
    var smProxyServer: String = "",
    // 配置服务器
    var smConfServer: String = "",
    // org ，多租户使用
    var smOrg: String = "",
    // appid , 多租户使用
    var smAppId: String = "",
    var smArgs: Map<String, String> = MapUtils2.emptyMap(),
    // token 的最大的长度
    var smMaxTokenLen: Int = 1024,
    // 最大的初始化次数
    var smMaxInitCount: Int = 20,
    // 两次初始化之间的间隔
    var smMaxInitInternal: Long = 2 * 1_000,
    // 例外情况
    var smExcludes: MutableSet<String> = ConfigKeys.defaultExcludes()
)
