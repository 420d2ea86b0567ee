// Stand-in for the location SDK wrapper (Baidu / AMap location behind it), which this build can't
// have: it keeps the settings and the interceptor, and hands out what the interceptor returns.
package ra

import android.content.Context
import com.mltech.base.location.model.LocationModel

object LocationSdk {
    class Settings {
        private var frequency = 0L
        private var provider = ""
        private var cacheTime = 0L
        var reGeoMaxDistance = 0
        var enableCache = false
            private set

        fun setLocationFrequency(millis: Long) { frequency = millis }
        fun locationFrequency() = frequency
        fun setProvider(name: String) { provider = name }
        fun provider() = provider
        fun setReGeoMaxCacheTime(millis: Long) { cacheTime = millis }
        fun reGeoMaxCacheTime() = cacheTime
        fun setEnableCache(enable: Boolean) { enableCache = enable }
    }

    val settings = Settings()
    var context: Context? = null
        private set
    private var interceptor: ((LocationModel?) -> LocationModel?)? = null

    fun initialize(context: Context, block: Settings.() -> Unit) {
        this.context = context.applicationContext
        settings.block()
    }

    fun setLocationInterceptor(interceptor: (LocationModel?) -> LocationModel?) {
        this.interceptor = interceptor
    }

    /** The last fix, as the interceptor (if any) rewrites it; the stand-in has no fix of its own. */
    fun lastLocation(): LocationModel? = interceptor?.invoke(null)

    object Builder {
        fun setConfig(block: Settings.() -> Unit) {
            settings.block()
        }
    }
}
