package config

/**
 * Where the app's web pages are: every page URL is under [webBaseUrl], a setting read from the
 * system property "yidui.web.base_url".
 */
object DeviceInfo {

    @JvmStatic
    var webBaseUrl: String = System.getProperty("yidui.web.base_url") ?: "https://h5.service.example/"

    private fun page(path: String): String = webBaseUrl.trimEnd('/') + "/" + path

    /** The web container's start page. */
    @JvmStatic
    val webUrl: String get() = page("")

    /** The VIP purchase page. */
    @JvmStatic
    fun getBaseUrl(): String = page("vip/index.html")

    @JvmStatic
    fun liveRoomShareUrl(): String = page("share/live_room.html")

    @JvmStatic
    fun pkRoomShareUrl(): String = page("share/pk_room.html")

    @JvmStatic
    fun sevenRoomShareUrl(): String = page("share/seven_room.html")

    @JvmStatic
    fun getBlindBoxUrl(): String = page("blind_box/index.html")

    @JvmStatic
    fun getBlindBoxFullUrl(): String = page("blind_box/full.html")

    /** This install's id, see [fb.ServiceLocator.deviceId]. */
    @JvmStatic
    fun getDeviceId(): String = fb.ServiceLocator.deviceId
}
