/*
 * Turns app-wide IM callbacks into a flow, keeps only messages that parse into a
 * LoveRoomGameImBean with msgType LOVE_ROOM_GAME, and republishes them on the messages shared
 * flow. startIMObservers launches a single collecting job in the caller's scope. The listener is
 * registered when collection starts and removed when that job is cancelled, either by
 * stopIMObservers or by the scope ending.
 */
package app.love.game

import app.im.ImListener
import app.im.ImManager
import app.im.ImSessionEvent
import app.json.JsonParser
import app.logging.LogFacade
import com.yidui.ui.live.love_video.game.bean.LoveRoomGameImBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoveRoomGameIMRepository {
    /**
     * With no replay, a message emitted while nobody collects is lost; the one extra slot lets an
     * emission go ahead without waiting for a slow collector.
     */
    private val mutableMessages = kotlinx.coroutines.flow.MutableSharedFlow<LoveRoomGameImBean>(extraBufferCapacity = 1)
    val messages: kotlinx.coroutines.flow.SharedFlow<LoveRoomGameImBean> = mutableMessages.asSharedFlow()

    private var imJob: Job? = null



    private fun createGlobalMessagesFlow(): kotlinx.coroutines.flow.Flow<ImSessionEvent> = kotlinx.coroutines.flow.callbackFlow {
        val listener = object : ImListener<ImSessionEvent> {
            override fun onEvent(message: ImSessionEvent) {
                // trySend never suspends the IM callback; if the flow's buffer is full, the
                // message is dropped.
                trySend(message)
            }
        }

        // A failed registration is only logged, so the flow stays open but never emits.
        try {
            ImManager.instance.addImListener(listener)
            LogFacade.info("LoveRoomGameIMRepository","globalMessagesFlow :: 游戏 IM 监听注册成功, observer=${System.identityHashCode(listener)}")
        } catch (e: Exception) {
            LogFacade.logException("LoveRoomGameIMRepository",e, "globalMessagesFlow :: 游戏 IM 监听注册失败")
        }

        // Suspends until the collector is cancelled, then removes this same listener instance so
        // it does not leak.
        awaitClose {
            try {
                ImManager.instance.removeImListener(listener)
                LogFacade.info("LoveRoomGameIMRepository","globalMessagesFlow :: 游戏 IM 监听已注销")
            } catch (e: Exception) {
                LogFacade.logException("LoveRoomGameIMRepository", e, "globalMessagesFlow :: 游戏 IM 监听注销失败")
            }
        }
    }

    private suspend fun handleMessage(session: ImSessionEvent) {
        val parsed = parseMessage(session.content) ?: return
        if (parsed.msgType != "LOVE_ROOM_GAME") return

        LogFacade.info("LoveRoomGameIMRepository","handleMessage :: 收到游戏 IM 回调, action=${parsed.action}, inviteId=${parsed.inviteId}")
        mutableMessages.emit(parsed)
    }

    /**
     * A parse exception and a null result both come back as null, so handleMessage simply returns.
     */
    private fun parseMessage(content: String?): LoveRoomGameImBean? {
        val bean = try {
            JsonParser.fromJson(content, LoveRoomGameImBean::class.java)
        } catch (e: Exception) {
            LogFacade.logException("LoveRoomGameIMRepository",e, "parseMessage :: IM 解析异常")
            null
        }

        if (bean == null) {
            LogFacade.warn("LoveRoomGameIMRepository","parseMessage :: 丢弃 IM，解析结果为空")
        }

        return bean
    }


    fun startIMObservers(viewModelScope: CoroutineScope) {
        // Stops a second collector, and so a second IM listener, from starting while a job is
        // still active.
        if (imJob?.isActive == true) return

        imJob = viewModelScope.launch(Dispatchers.Main) {
            createGlobalMessagesFlow()
                .collect { imMessage ->
                    handleMessage(imMessage)
                }
        }
    }

    /**
     * Cancelling closes the callbackFlow and runs its awaitClose cleanup; clearing the field lets
     * a later start launch a new job.
     */
    fun stopIMObservers() {
        imJob?.cancel()
        imJob = null
    }


}
