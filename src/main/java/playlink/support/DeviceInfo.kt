/*
 * Collects device and app facts for callers: app version name, a device id kept across launches in
 * shared preferences, the process id, a region code and a two-value language code. Each getter
 * works alone and needs no call order.
 */
package playlink.support

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.core.content.edit
import java.util.Locale
import java.util.UUID

/**
 * 设备信息 内部工具类
 */
internal object DeviceInfo {

    fun getAppVersionName(context: Context): String {
        return try {
            val appCtx = context.applicationContext
            val pm = appCtx.packageManager
            val pi = pm.getPackageInfo(appCtx.packageName, 0)
            // A null versionName and any lookup exception both give "unknown".
            pi.versionName ?: "unknown"
        } catch (_: Exception) {
            "unknown"
        }
    }

    fun getDeviceUuid(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(
            "event_tracker_prefs", Context.MODE_PRIVATE
        )
        var uuid = prefs.getString("device_uuid", null)
        if (uuid.isNullOrEmpty()) {
            // A UUID without its four dashes leaves 32 hex characters. It is stored so later calls
            // return the same id.
            uuid = UUID.randomUUID().toString().replace("-", "")
            prefs.edit { putString("device_uuid", uuid) }
        }
        return uuid
    }

    /**
     * The pid is read once, on first use, and reused after that.
     */
    private val processIdLazy = lazy { android.os.Process.myPid() }

    fun getProcessId(): Int = processIdLazy.value

    fun getRegion(context: Context): String {
        // The cached country is tried first, then a fresh lookup, then the default locale's
        // country. Only a null lookup result falls through, and a blank locale country becomes
        // "UNKNOWN".
        var region = CountryDetector.cachedCountryIso
        if (region.isNullOrBlank()) {
            region = CountryDetector.getCountryIso(context)
            if (region == null) {
                val locale = Locale.getDefault()
                region = locale.country.ifBlank { "UNKNOWN" }
            }
        }
        return region
    }

    fun getLanguage(): String {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().get(0)
        } else {
            @Suppress("DEPRECATION") Locale.getDefault()
        }
        // Only Chinese is kept. Any other language, such as "ja", is reported as "en".
        return if (locale.language == "zh") "zh" else "en"
    }
}
