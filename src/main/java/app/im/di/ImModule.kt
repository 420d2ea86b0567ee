package app.im.di

import app.im.ImManager
import app.im.service.ImFacade
import app.im.service.ImRepository
import app.lifecycle.ImForegroundObserver
import android.app.Application
import com.mltech.core.im.LocalImService
import com.yidui.model.ext.ExtCurrentMember
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The IM service: an [ImRepository] over the IM host, handed to [ImManager] when Koin starts; a
 * signed-in member is signed in to IM as well, and a dropped connection is brought back when the
 * app returns to the foreground.
 */
val imModule: Module = module {
    single { LocalImService(androidContext()) { ExtCurrentMember.uid().takeIf { it.isNotEmpty() } } }
    single<ImFacade>(createdAtStart = true) {
        val host = get<LocalImService>()
        ImRepository(host, host).also { facade ->
            ImManager.init(facade)
            if (ExtCurrentMember.uid().isNotEmpty()) facade.login(strict = false, checkLogin = true, callback = null)
        }
    }
    single(createdAtStart = true) {
        ImForegroundObserver().also { (androidContext() as? Application)?.registerActivityLifecycleCallbacks(it) }
    }
}
