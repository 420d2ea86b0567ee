package app.conversation

import app.message.repository.ConversationListRepository
import app.message.repository.LocalConversationListRepository
import app.router.Route
import app.router.RouterNavigator
import app.schema.UriHandler
import com.yidui.ui.message.fragment.FriendsConversationFragment
import org.koin.core.module.Module
import org.koin.dsl.module
import router.TabRouter

/** The message tab's page and the conversation deep link (yidui://me.yidui/conversation?conversation_id=...). */
object ConversationRoutes {
    const val DEEP_LINK = "/schema/conversation"

    fun register() {
        RouterNavigator.register(TabRouter.routeOf(TabRouter.TAB_MESSAGE), FriendsConversationFragment::class.java)
        RouterNavigator.register(DEEP_LINK, UriHandler { ConversationLauncher.startConversation(Route.from(it)) })
    }
}

/** The conversation list: its routes (registered when Koin starts) and its repository. */
val conversationModule: Module = module {
    single(createdAtStart = true) { ConversationRoutes.also { it.register() } }
    single<ConversationListRepository> { LocalConversationListRepository() }
}
