package service

import app.logging.LogFacade
import com.mltech.data.message.db.ConversationDao

/** Logs how many conversations the service holds and how many are unread. */
fun ConversationDao.log(tag: String) {
    val all = getAll()
    LogFacade.info(tag, "conversations = ${all.size}, unread = ${all.count { it.unreadCount > 0 }}")
}
