/*
 * Registers the message pages with the router and binds the message services in Koin. The routes
 * object is created when Koin starts, so registration happens then. The sync use case is built
 * fresh on each request over a single block repository.
 */
package app.message.di

import app.chat.msg.ControlMsgRepo
import app.chat.msg.ControlMsgRepoImpl
import app.message.api.ChatApi
import app.message.sync.SyncMsgBlockRepository
import app.message.sync.SyncMsgBlockRepositoryImpl
import app.message.sync.SyncMsgBlockUseCase
import app.router.RouterNavigator
import com.yidui.ui.me.CustomPriceFragment
import com.yidui.ui.message.MessageDialogUI
import com.yidui.ui.message.MessageUI
import fb.ServiceLocator
import im.ImDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

/** The pages of the message part, as the router opens them. */
object MessageRoutes {
    const val CONVERSATION = "/message/conversation"
    const val CONVERSATION_DIALOG = "/message/conversation_dialog"
    const val CUSTOM_PRICE = "/settings/custom_price"

    fun register() {
        RouterNavigator.register(CONVERSATION, MessageUI::class.java)
        RouterNavigator.register(CONVERSATION_DIALOG, MessageDialogUI::class.java)
        RouterNavigator.register(CUSTOM_PRICE, CustomPriceFragment::class.java)
    }
}

/** The message part's services; its routes are registered when Koin starts. */
val messageModule: Module = module {
    // createdAtStart makes Koin build this at start-up, and the also block runs register as part
    // of that creation.
    single(createdAtStart = true) { MessageRoutes.also { it.register() } }
    // The control repository gets an empty data source object.
    single<ControlMsgRepo> { ControlMsgRepoImpl(object : ImDataSource {}) }
    single { ServiceLocator.get(ChatApi::class.java) }
    single<SyncMsgBlockRepository> { SyncMsgBlockRepositoryImpl(get()) }
    factory { SyncMsgBlockUseCase(get()) }
}
