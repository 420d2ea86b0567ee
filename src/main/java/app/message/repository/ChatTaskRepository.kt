package app.message.repository

import com.yidui.ui.message.bean.TaskResponse

/**
 * Repository interface for chat task operations.
 *
 * Defines the contract for data source operations related to chat tasks,
 * such as fetching task information for a given chat session.
 */
interface ChatTaskRepository {


    /**
     * Fetches the task information for a specific chat session.
     *
     * @param chatId The chat session identifier
     * @param targetId The target user identifier
     * @return TaskResponse containing the task data
     */
    suspend fun fetchChatTask(chatId: String, targetId: String): TaskResponse
}
