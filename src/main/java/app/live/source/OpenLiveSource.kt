package app.live.source

/**
 * Where the "start live" entry was opened from.
 */
enum class OpenLiveSource(val value: String) {
    TAB_HOME("tab_home"),
    OTHER("other"),
}
