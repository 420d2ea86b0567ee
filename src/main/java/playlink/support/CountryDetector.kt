/*
 * Reads the device country code from telephony, preferring the network country over the SIM
 * country, and holds a separately set cached value that getCountryIso never reads or writes.
 */
package playlink.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

object CountryDetector {
    @JvmField
    var cachedCountryIso: String? = null

    fun getCountryIso(context: Context): String? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        return try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Each source counts only if it is exactly two characters, and is then uppercased; for
            // example "us" becomes "US".
            telephonyManager.networkCountryIso?.takeIf { it.length == 2 }?.uppercase()
                ?: telephonyManager.simCountryIso?.takeIf { it.length == 2 }?.uppercase()
        } catch (e: Exception) {
            null
        }
    }

    fun setCachedCountryIso(countryIso: String?) {
        cachedCountryIso = countryIso
    }
}
