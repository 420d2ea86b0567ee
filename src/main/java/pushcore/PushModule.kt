package pushcore

import com.yidui.model.ext.ExtCurrentMember
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Sets up the push channels when Koin starts and signs a signed-in member in to them. */
val pushModule: Module = module {
    single(createdAtStart = true) {
        val context = androidContext()
        PushCore.also {
            it.init(context)
            val uid = ExtCurrentMember.uid()
            if (uid.isNotEmpty()) it.login(context, uid)
        }
    }
}
