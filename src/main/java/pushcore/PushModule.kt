package pushcore

import app.notify.NotifyHandlers
import com.yidui.model.ext.ExtCurrentMember
import push.NotifyClickHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Sets up the push channels when Koin starts and signs a signed-in member in to them; taps on the
 * app's notifications go to [NotifyHandlers].
 */
val pushModule: Module = module {
    single(createdAtStart = true) { NotifyHandlers.also { NotifyClickHandler.register(it) } }
    single(createdAtStart = true) {
        val context = androidContext()
        PushCore.also {
            it.init(context)
            val uid = ExtCurrentMember.uid()
            if (uid.isNotEmpty()) it.login(context, uid)
        }
    }
}
