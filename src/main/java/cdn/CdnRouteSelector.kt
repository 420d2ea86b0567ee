/*
 * Chooses a stream route name for a matchmaker id by comparing the id's last two digits with
 * ranges read from a JSON string in LiveConfig, falling back to rts.
 */
package cdn

import liveconfig.LiveConfig
import org.json.JSONObject
import util.StringUtils

object CdnRouteSelector {

    // Each route value holds two-digit bounds at positions 0-1 and 3-4; the last two digits of the id pick the route.
    @JvmStatic
    fun pickRoute(matchMakerId: String?): String {
        // Kept when the config or id is empty, no range matches, or parsing fails.
        var result = "rts"
        val agoraLbhqOrRts = LiveConfig.getConfig().getAgoraLbhqOrRts()
        if (!StringUtils.isEmpty(agoraLbhqOrRts) && !StringUtils.isEmpty(matchMakerId)) {
            try {
                // Ids of two characters or fewer use suffix 0; for id 1234567 the suffix is 67.
                val suffix =
                    if (matchMakerId != null && matchMakerId.length > 2) matchMakerId.substring(matchMakerId.length - 2).toInt() else 0
                val routeJson = agoraLbhqOrRts?.let { JSONObject(it) }
                val rtsKey = routeJson?.getString("rts") ?: ""
                val lbhqKey = routeJson?.getString("lbhq") ?: ""
                val cdnKey = routeJson?.getString("cdn") ?: ""
                if (rtsKey.length == 5) {
                    rtsKey.substring(0, 2).toInt()
                    rtsKey.substring(3, 5).toInt()
                }
                if (lbhqKey.length == 5) {
                    val start = lbhqKey.substring(0, 2).toInt()
                    val end = lbhqKey.substring(3, 5).toInt()
                    if (start <= suffix && suffix <= end) {
                        result = "lbhq"
                    }
                }
                // Checked after lbhq, so with lbhq 00-49 and cdn 40-99, suffix 45 yields cdn.
                if (cdnKey.length == 5) {
                    val start = cdnKey.substring(0, 2).toInt()
                    val end = cdnKey.substring(3, 5).toInt()
                    if (start <= suffix && suffix <= end) {
                        result = "cdn"
                    }
                }
            } catch (e: Exception) {
                // getString throws on a missing key and lands here, keeping any route set before
                // the failure.
                e.printStackTrace()
            }
        }
        return result
    }
}
