package provider

import app.message.db.DatabaseManager
import com.mltech.data.message.db.ConversationDao

/** The message services a screen reaches; null before the message database can open. */
object ServiceProvider {
    @JvmStatic
    fun conversationService(): ConversationDao? = try {
        DatabaseManager.getDatabase().conversationDao()
    } catch (e: IllegalStateException) {
        null
    }
}
