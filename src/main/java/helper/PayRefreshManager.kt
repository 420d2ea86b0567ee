package helper

import android.content.Context
import com.yidui.model.config.ProductConfig
import com.yidui.utils.AppConfig

/** What a completed payment changes on this device: the member now counts as having paid. */
object PayRefreshManager {
    @JvmStatic
    fun refresh(context: Context?) {
        val config = AppConfig.loadProductConfig() ?: ProductConfig()
        if (!config.paid) {
            config.paid = true
            AppConfig.saveProductConfig(config)
        }
    }
}
