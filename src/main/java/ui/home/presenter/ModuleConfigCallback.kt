package ui.home.presenter

import com.yidui.model.config.V3ModuleConfiguration
import com.yidui.utils.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Saves the module configuration the backend sends (read later, e.g. by the exit flow). */
class ModuleConfigCallback : Callback<V3ModuleConfiguration> {

    override fun onResponse(call: Call<V3ModuleConfiguration>, response: Response<V3ModuleConfiguration>) {
        val config = response.body() ?: return
        if (response.isSuccessful) AppConfig.saveV3ModuleConfig(config)
    }

    override fun onFailure(call: Call<V3ModuleConfiguration>, t: Throwable) {}
}
