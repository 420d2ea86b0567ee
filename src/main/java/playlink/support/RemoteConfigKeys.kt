package playlink.support

// 退出弹窗配置
internal val exitDialog =
    ObjectConfigKey<ExitDialogConfig>("exit_dialog", null, false)

// region 超时相关

// 加载超时时间（毫秒），默认 90 秒
internal val loadTimeout =
    Setting.LongSetting("load_timeout_millis", 90000L)

// WebView 超时时间（毫秒），默认 30 秒
internal val webviewTimeout =
    Setting.LongSetting("webview_timeout_millis", 30000L)

// 强制显示延迟（毫秒），默认 3 秒
internal val forceShowDelayMillis =
    Setting.LongSetting("force_show_delay_millis", 3000L)
//endregion

// region 预热相关

// WebView 预热开关，默认关闭
internal val webviewWarmup =
    Setting.BooleanSetting("webview_warmup_enabled", defaultValue = false, true)
//endregion

// region 游戏列表相关

// 内置游戏列表模式开关，默认关闭
internal val staticGameList =
    Setting.BooleanSetting("static_game_list", defaultValue = false, true)

// 兜底游戏列表开关，默认关闭，与 staticGameList 独立
internal val fallbackGameList =
    Setting.BooleanSetting("fallback_game_list", defaultValue = false, true)

// 游戏列表缓存过期时间，默认 0
internal val gameListExp =
    Setting.LongSetting("game_list_exp", 0L)

// 游戏域名列表（数组），供 DomainManager 轮询使用
internal val gameDomainList =
    ArrayConfigKey("game_domain_list")
//endregion

// region 其他相关

// 事件黑名单（数组）
internal val eventBlacklist =
    ArrayConfigKey("event_blacklist")

// 日志管理开关，默认关闭
internal val logManager= Setting.BooleanSetting("log_manager", defaultValue = false, true)
//endregion

// region 下载超时

// Download connect timeout in milliseconds.
internal val downloadConnectTimeoutMillis =
    Setting.LongSetting("download_connect_timeout_millis", 60_000L)

// Download read timeout in milliseconds.
internal val downloadReadTimeoutMillis =
    Setting.LongSetting("download_read_timeout_millis", 120_000L)

// Download stall timeout in milliseconds.
internal val downloadStallTimeoutMillis =
    Setting.LongSetting("download_stall_timeout_millis", 180_000L)

//endregion

// region Entry File Check

// Entry file check switch, off by default.
internal val entryFileCheckEnabled =
    Setting.BooleanSetting("entry_file_check_enabled", defaultValue = false, false)

//endregion

// region tempUserId Fallback

// tempUserId 兜底开关，默认开启
internal val tempUserIdFallbackEnabled =
    Setting.BooleanSetting("temp_user_id_fallback_enabled", defaultValue = true, true)

//endregion

// region Pending Event Enable

// pending 队列启用开关，默认关闭
internal val pendingEventEnabled =
    Setting.BooleanSetting("pending_event_enabled", defaultValue = false, true)

//endregion

// region Pending Event Max Count

// pending 队列长度上限，默认 30
internal val pendingEventMaxCount =
    Setting.LongSetting("pending_event_max_count", 30L)

//endregion

internal data class ExitDialogConfig(
    val common: ExitDialogChildConfig? = null,
    val e0: ExitDialogChildConfig? = null,
    val e44p: ExitDialogChildConfig? = null,
)

/**
 * Every field may be null, so readers must handle a missing title, description or button text.
 */
internal data class ExitDialogChildConfig(
    val title: String? = null,
    val description: String? = null,
    val leftButton: String? = null,
    val rightButton: String? = null,
)
