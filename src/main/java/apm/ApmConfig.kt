package apm

/** Settings of the APM (crash and performance monitoring) start. */
class ApmConfig {
    var debug: Boolean = false
    var version: String = ""
    var userId: String? = null
    var crashEnable: Boolean = true
    var nativeCrashEnable: Boolean = true
}
