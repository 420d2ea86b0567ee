/*
 * Turns a router Route into opening a conversation: it takes the first conversation_id parameter,
 * or an empty id when none is present, opens it with the router's context, and always returns
 * null.
 */
package app.conversation

import app.logging.LogFacade
import app.message.ui.ConversationUtils
import app.router.Route
import app.router.RouterNavigator

object ConversationLauncher {
    private val TAG = ConversationLauncher::class.java.simpleName

    @JvmStatic
    fun startConversation(route: Route): Any? {
        LogFacade.info(TAG, "startConversation :: route = $route")

        val conversationId = route.params().firstOrNull { it.key() == "conversation_id" }?.value() ?: ""
        ConversationUtils.openConversation(RouterNavigator.getContext(), conversationId)
        return null
    }
}
