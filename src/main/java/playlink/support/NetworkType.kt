/*
 * Labels the active network by its transport. If the connectivity service is missing, there is no
 * active network, or it has no capabilities, the label is "none".
 */
package playlink.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of the active network: "wifi", "cellular", "ethernet", "other" or "none". */
internal fun getNetworkType(context: Context): String {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
    return when {
        // Transports are tested in this order, so a network reporting both Wi-Fi and cellular is
        // labelled "wifi".
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }
}
