package vc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ContextUtils {
    /** Whether the device has a network connection; false without a context. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
