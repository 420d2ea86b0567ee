package liveconfig

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.utils.AppConfig
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The live side's services: [LiveConfig] set from the app's configuration when Koin starts.
 */
val liveModule: Module = module {
    single(createdAtStart = true) {
        LiveConfig.also {
            it.configure {
                debug = AppContextHolder.isDebug()
                agora_lbhq_or_rts = AppConfig.getConfiguration()?.agora_lbhq_or_rts
            }
        }
    }
}
