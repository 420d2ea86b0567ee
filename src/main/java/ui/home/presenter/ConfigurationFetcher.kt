package ui.home.presenter

import com.mltech.apm.core.config.ApmConfig
import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.apm.core.tools.monitor.MonitorManager
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.SplashImage
import com.yidui.model.config.V3Configuration
import com.yidui.utils.AppConfig
import com.yidui.utils.PrefUtils
import config.SetTopConfig
import locator.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * The app's configurations, fetched at a logged-in start (one request each) and stored where
 * their readers read them. A failed fetch keeps what is stored; the in-memory switches (the
 * message menu's pin entry, the web-page monitor's sampling) are set from the stored values first.
 */
object ConfigurationFetcher {

    /** The web-page monitor's sampling config, kept as JSON in the app store. */
    const val KEY_H5_MONITOR = "h5_monitor_config"

    interface ConfigurationApi {
        @GET("v3/configurations")
        fun configuration(): Call<ResponseBaseBean<ConfigurationModel>>

        @GET("v3/configurations/v3")
        fun v3Configuration(): Call<ResponseBaseBean<V3Configuration>>

        @GET("v3/configurations/splash")
        fun splash(): Call<ResponseBaseBean<SplashImage>>

        @GET("v3/configurations/h5_monitor")
        fun h5Monitor(): Call<ResponseBaseBean<ApmConfig.H5Config>>
    }

    /** Fetches and stores the configurations; [afterAll] runs once every reply is handled (or failed). */
    @JvmStatic
    fun fetch(afterAll: () -> Unit) {
        AppConfig.getV3Configuration()?.let { applyV3(it) }
        PrefUtils.getJson(null, KEY_H5_MONITOR, ApmConfig.H5Config::class.java)?.let { applyH5Monitor(it) }
        val api = ServiceLocator.get(ConfigurationApi::class.java)
        var pending = 4
        val after = { if (--pending == 0) afterAll() }
        api.configuration().enqueue(store(after) { AppConfig.saveConfiguration(it) })
        api.v3Configuration().enqueue(store(after) { AppConfig.saveV3Configuration(it); applyV3(it) })
        api.splash().enqueue(store(after) { AppConfig.saveSplash(it) })
        api.h5Monitor().enqueue(store(after) { PrefUtils.putJson(null, KEY_H5_MONITOR, it); applyH5Monitor(it) })
    }

    private fun applyV3(config: V3Configuration) = SetTopConfig.setEnabled(config.conversation_set_top_switch == 1)

    private fun applyH5Monitor(config: ApmConfig.H5Config) {
        MonitorManager.config.collect.volcengineConfig.h5Config = config
    }

    /** Hands a successful reply's data to [save]; anything else leaves the stored value. Then runs [after]. */
    private fun <T> store(after: () -> Unit, save: (T) -> Unit) = object : Callback<ResponseBaseBean<T>> {
        override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
            val body = response.body()
            if (response.isSuccessful && body?.isSuccess == true) body.data?.let(save)
            after()
        }

        override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) = after()
    }
}
