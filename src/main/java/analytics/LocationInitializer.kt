/*
 * Configures the location SDK from a context. The initialize block reads the location frequency,
 * reverse-geocode cache time and maximum distance from ConfigReader. It picks a map provider
 * string from the app's package name and logs the applied values.
 */
package analytics

import Ex.ConfigReader
import android.content.Context
import com.mltech.base.location.model.LocationModel
import gc.SpHolder
import ra.LocationSdk
import vc.JsonParser
import app.logging.LogFacade
import flags.BooleanFlags

object LocationInitializer {
    private val TAG = LocationInitializer::class.java.simpleName

    fun setupLocation(context: Context) {

        LocationSdk.initialize(context) {
            setLocationFrequency(ConfigReader.getConfig().locationFrequency)
            // Only the two listed package names get "BaiduMap"; every other package name gets
            // "GaodeMap".
            val provider = when (context.packageName) {
                "me.yidui", "cn.iyidui" -> "BaiduMap"
                else -> "GaodeMap"
            }
            setProvider(provider)
            setReGeoMaxCacheTime(ConfigReader.getConfig().reGeoMaxCacheTime)
            reGeoMaxDistance = ConfigReader.getConfig().reGeoMaxDistance

            // The frequency and cache time are read back through the builder's getters after being
            // set, so the log shows the builder's values rather than the raw config.
            LogFacade.debug(
                TAG,
                "initialize :: location frequent time = ${locationFrequency()}, reGeoMaxCacheTime = ${reGeoMaxCacheTime()}, reGeoMaxDistance = $reGeoMaxDistance"
            )
        }

        if (!BooleanFlags.TRUE_VALUE) {
            val prefs = SpHolder.prefs()
            val settingInfo = prefs.getString("setting_location", "")
            val fakeLocationModel = JsonParser.fromJson(settingInfo, LocationModel::class.java)
            fakeLocationModel?.let {
                LogFacade.verbose(TAG, "initialize :: set fake location = $it")
                // 用设置中保存的位置替换定位结果
                LocationSdk.setLocationInterceptor { _ ->
                    it
                }
                LocationSdk.Builder.setConfig {
                    setEnableCache(true)
                }
            }
        }
    }
}
