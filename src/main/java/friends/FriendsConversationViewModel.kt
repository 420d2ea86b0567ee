/*
 * Builds friend conversation rows for a list and tracks one conversation's unread count, both from
 * queries run on the background scheduler. loadConversations reads a page, prepares each entity,
 * wraps it in V2ConversationBeanAdapter and turns it into a ConversationItem with display fields.
 * Results go to LiveData through postValue, and any failure goes to errorHandler.
 */
package friends

import base.BaseViewModel
import query.ObservableQuery
import util.StringUtils
import text.MessageTextFormatter
import app.message.member.ConversationAndMember
import support.ConversationSupport
import provider.ServiceProvider
import service.log
import disposable.DisposableBag
import livedata.SingleLiveEvent
import com.yidui.ui.live.video.adapter.FriendsConversationAdapter
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import scheduler.AppSchedulers

@SuppressLint("CheckResult")
class FriendsConversationViewModel : BaseViewModel() {
    val conversations = MutableLiveData<List<FriendsConversationAdapter.ConversationItem>>()

    val unreadCounts = SingleLiveEvent<Int>()

    private val disposables = DisposableBag()

    fun loadConversations(pageSize: Int, offset: Int) {
        ObservableQuery.loadConversations(pageSize, offset)
            .map { toConversationItems(it) }
            .subscribeOn(AppSchedulers.background())
            .subscribe({
                conversations.postValue(it)
            }, errorHandler)
    }

    fun logFriendsService() {
        ServiceProvider.conversationService()?.log(tag = "VideoFriendsConversationService")
    }

    /**
     * The conversation's unread count goes to unreadCounts; failures go to errorHandler.
     */
    fun refreshUnreadCount(conversationId: String) {
        ObservableQuery.refreshUnreadCount(conversationId)
            .subscribeOn(AppSchedulers.background())
            .subscribe({
                unreadCounts.postValue(it)
            }, errorHandler)
    }

    fun toConversationItems(list: List<ConversationAndMember>): List<FriendsConversationAdapter.ConversationItem> {
        return list.map {
            val entity = it.conversationWithUser
            // prepare is called on each entity before it is wrapped, so the wrapper reads the
            // entity as that call left it.
            ConversationSupport.prepare(entity)

            V2ConversationBeanAdapter(entity)
        }.map { toConversationItem(it) }
    }

    fun toConversationItem(it: V2ConversationBeanAdapter): FriendsConversationAdapter.ConversationItem {
        return FriendsConversationAdapter.ConversationItem().apply {
            setNickname(it.otherSideMember()?.nickname)
            setAvatarUrl(it.otherSideMember()?.avatar_url)
            setUpdatedAt(
                if (StringUtils.isEmpty(it.stringUpdatedAt)) "" else it.stringUpdatedAt
            )
            setLastMessage(MessageTextFormatter.format(it.lastMsg)?.toString())
            setUnreadCount(it.unreadMsgCount.toString())
            // INVISIBLE rather than GONE keeps the badge's space; e.g. a count of 0 gives the text
            // "0", hidden, and 3 gives "3", shown.
            setUnreadVisibility(if (it.unreadMsgCount > 0) View.VISIBLE else View.INVISIBLE)
            setNameplate(it.otherSideMember()?.nameplate)
            setConversation(it)
        }
    }
}
