package app.message.di

import android.content.Context
import app.chat.msg.ChatMsgRepoImpl
import app.chat.msg.ChatRoomConfig
import app.chat.msg.ControlMsgRepo
import app.chat.msg.ControlMsgRepoImpl
import app.im.ImManager
import app.im.service.ImRepository
import app.message.api.ChatApi
import app.message.repository.FemaleUserHarassRepository
import app.message.repository.FollowMemberRepository
import app.message.repository.InviteActionRepository
import app.message.sync.SyncMsgBlockRepository
import app.message.sync.SyncMsgBlockRepositoryImpl
import app.message.sync.SyncMsgBlockUseCase
import app.router.RouterNavigator
import com.yidui.ui.me.CustomPriceFragment
import com.yidui.ui.message.MessageDialogUI
import com.yidui.ui.message.MessageUI
import com.mltech.core.im.LocalImService
import com.yidui.model.ext.ExtCurrentMember
import fb.ServiceLocator
import im.ImDataSource
import org.koin.android.ext.koin.androidContext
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

/** The IM connection the chat screens use: the in-process IM service, for the logged-in member. */
object MessageIm {
    lateinit var service: LocalImService
        private set

    fun start(context: Context) {
        service = LocalImService(context) { ExtCurrentMember.uid().ifEmpty { null } }
        ImManager.init(ImRepository(service, service))
    }
}

/** The message part's services; its routes are registered and its IM started when Koin starts. */
val messageModule: Module = module {
    single(createdAtStart = true) { MessageRoutes.also { it.register() } }
    single(createdAtStart = true) { MessageIm.also { it.start(androidContext()) } }
    single<ControlMsgRepo> { ControlMsgRepoImpl(object : ImDataSource {}) }
    factory { (config: ChatRoomConfig) -> ChatMsgRepoImpl(object : ImDataSource {}, config) }
    single { FollowMemberRepository() }
    single { InviteActionRepository() }
    single { FemaleUserHarassRepository() }
    single { ServiceLocator.get(ChatApi::class.java) }
    single<SyncMsgBlockRepository> { SyncMsgBlockRepositoryImpl(get()) }
    factory { SyncMsgBlockUseCase(get()) }
}
