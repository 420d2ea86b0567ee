/*
 * Turns popup-menu actions received as event-bus events into one-shot UI events. The view model
 * registers itself with Analytics when created and unregisters in onCleared. Retreat actions are
 * emitted straight away. Collect actions first go through EmojiCollector and emit only after a
 * success that returns a non-empty URL. Observers collect eventStream.
 */
package app.popupclick

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emoji.EmojiCollector
import app.eventbus.Analytics
import com.mltech.core.common.utils.ToastUtils
import com.yidui.ui.message.bean.ItemPopupActionEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopupClickViewModel : ViewModel() {

    init {
        Analytics.register(this)
    }

    private val tag = PopupClickViewModel::class.java.simpleName

    sealed class ClickEvent {
        class CollectEvent(val emojiUrl: String?) : ClickEvent()
        class RetreatEvent(val id: String?) : ClickEvent()
    }

    /**
     * With no replay or extra buffer, an event emitted while nobody collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ClickEvent>()
    val eventStream = _eventFlow.asSharedFlow()

    override fun onCleared() {
        super.onCleared()
        Analytics.unregister(this)
    }

    private fun retreatItem(msgId: String?) {
        viewModelScope.launch {
            _eventFlow.emit(ClickEvent.RetreatEvent(msgId))
        }
    }

    fun collectEmoji(emojiUrl: String?) {
        viewModelScope.launch {
            // The URL must be non-null here. A null value throws inside the launched coroutine.
            EmojiCollector.instance.collect(viewModelScope, emojiUrl!!, object : EmojiCollector.CollectCallback {
                override fun onCollectionSuccess(url: String) {
                    // An empty URL from the callback counts as failure and shows a toast. On
                    // success, the event carries the requested emojiUrl, not the callback's url.
                    if (!TextUtils.isEmpty(url)) {
                        viewModelScope.launch {
                            _eventFlow.emit(ClickEvent.CollectEvent(emojiUrl))
                        }
                    } else {
                        ToastUtils.show("收藏失败")
                    }
                }
            })
        }
    }

    /**
     * This is delivered on the main thread. Action types other than the two listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun action(event: ItemPopupActionEvent) {
        when (event.mType) {
            "type_retreat" -> retreatItem(event.mMsgId)
            "type_collect" -> collectEmoji(event.mEmojiUrl)
        }
    }
}
