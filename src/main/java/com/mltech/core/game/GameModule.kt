package com.mltech.core.game

import android.webkit.WebView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object GameModule {
    @JvmStatic
    fun modules(): List<Module> = listOf(gameHostModule)

    /** The mini-game host: a view model over the PlayLink game repository, one repository each. */
    private val gameHostModule: Module = module {
        factory<game.repo.GameRepository> { playlink.repo.PlayLinkGameRepoImpl() }
        viewModel { game.ui.GameViewModel(get()) }
    }

    /** Games run as H5 pages, so they need a WebView implementation on the device. */
    @JvmStatic
    fun isGameSupported(): Boolean = WebView.getCurrentWebViewPackage() != null
}
