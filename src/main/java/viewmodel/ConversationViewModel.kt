package viewmodel

import S1.a0w
import S1.a1p
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LiveStatusApi
import app.message.api.ChatApi
import app.message.repository.ConversationDataSource
import app.message.repository.ConversationListRepository
import app.message.ui.ConversationUiMapper
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bean.ConversationTopLiveBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import retrofit2.await
import service.ServiceLocator

/**
 * The message tab's conversation list: pages loaded from the conversation repository and mapped
 * to row beans with their members' live statuses, the top bar's items, and the batch-delete selection driven by ActionEvents
 * (8 on, 9 toggle one, 12 all, 14 none, 13 delete selected, 11 off; 7 deletes one row; 5, a
 * recommended room that can't be entered, reloads the list). Each
 * selection change posts ActionEvent 10 with the count, and the end of a batch delete posts 15.
 */
class ConversationViewModel(
    private val repository: ConversationListRepository? =
        KoinJavaComponent.getKoin().getOrNull(ConversationListRepository::class),
    private val dataSource: ConversationDataSource? =
        KoinJavaComponent.getKoin().getOrNull(ConversationDataSource::class),
) : ViewModel() {

    val conversations = MutableLiveData<a1p<ConversationUIBean?>>(a1p(emptyList()))
    val loadState = MutableLiveData<a0w>(a0w.a0c(false))
    val topItems = MutableLiveData<List<ConversationTopLiveBean>>(emptyList())

    private val rows = ArrayList<ConversationUIBean>()
    private var nextPage = 0
    private var key = "all"
    private var sortType = 0L
    private var deleteMode = false
    private var loadGeneration = 0

    fun refresh(key: String = this.key, sortType: Long = this.sortType) {
        this.key = key
        this.sortType = sortType
        nextPage = 0
        rows.clear()
        loadGeneration++
        loadState.value = a0w.a0c(false)
        loadMore()
    }

    /**
     * Follows the top bar's items (teams, halls, live rooms, shortcuts) of the list [key]; without
     * a conversation data source they are the backend's recommended rooms for the message page.
     */
    fun observeTopItems(key: String = this.key) {
        val source = dataSource
        if (source == null) {
            viewModelScope.launch {
                runCatching { ServiceLocator.get(ChatApi::class.java).getRecommendLiveRooms().await().data }
                    .getOrNull()?.let { topItems.value = it }
            }
            return
        }
        viewModelScope.launch {
            runCatching { source.observeConversations(key).collect { topItems.value = it } }
        }
    }

    fun loadMore() {
        val repo = repository
        if (repo == null) {
            loadState.value = a0w.a0a(IllegalStateException("no conversation repository"))
            return
        }
        if (loadState.value is a0w.a0b || loadState.value?.endOfPaginationReached == true && nextPage > 0) return
        loadState.value = a0w.a0b
        val generation = loadGeneration
        viewModelScope.launch {
            runCatching { repo.pagedConversations(key, sortType).load(nextPage) }
                .onSuccess { page ->
                    if (generation != loadGeneration) return@launch
                    // The message list lets a long press open the delete menu (mDeleteSwitch).
                    rows.addAll(page.map { ConversationUiMapper.toUiBean(it).withDelete(deleteMode, false).apply { mDeleteSwitch = true } })
                    nextPage++
                    publish()
                    loadState.value = a0w.a0c(page.isEmpty())
                    refreshLiveStatuses()
                }
                .onFailure { if (generation == loadGeneration) loadState.value = a0w.a0a(it) }
        }
    }

    /** Asks which of the listed members are live now and puts each status on its rows. */
    fun refreshLiveStatuses() {
        val ids = rows.mapNotNull { it.memberUiBean.id }.distinct()
        if (ids.isEmpty()) return
        viewModelScope.launch {
            val statuses = runCatching {
                ServiceLocator.get(LiveStatusApi::class.java).getUserLiveStatuses(ids).await(showErrorToast = false)?.body
            }.getOrNull() ?: return@launch
            val byMember = statuses.filter { it.member?.id != null }.associateBy { it.member?.id }
            rows.replaceAll { row -> byMember[row.memberUiBean.id]?.let { row.copy(liveStatus = it) } ?: row }
            publish()
        }
    }

    fun onAction(event: ActionEvent) {
        when (event.mAction) {
            5 -> refresh()
            7 -> event.mConversationId?.let { id -> delete(listOf(id)) }
            8 -> setDeleteMode(true)
            11 -> setDeleteMode(false)
            9 -> select { it.id == event.deleteId && !it.mDeleteSelected || it.id != event.deleteId && it.mDeleteSelected }
            12 -> select { true }
            14 -> select { false }
            13 -> {
                delete(rows.filter { it.mDeleteSelected }.map { it.id })
                setDeleteMode(false)
                EventBus.getDefault().post(ActionEvent().apply { mAction = 15 })
            }
        }
    }

    val selectedCount: Int get() = rows.count { it.mDeleteSelected }

    private fun setDeleteMode(on: Boolean) {
        deleteMode = on
        rows.replaceAll { it.withDelete(on, false) }
        publish()
    }

    /** Selects the rows the rule picks, at most [MAX_SELECTED], and reports the count. */
    private fun select(rule: (ConversationUIBean) -> Boolean) {
        var count = 0
        rows.replaceAll { row -> row.withDelete(true, rule(row) && count++ < MAX_SELECTED) }
        publish()
        EventBus.getDefault().post(ActionEvent().apply { mAction = 10; mSum = selectedCount })
    }

    private fun delete(ids: List<String>) {
        if (ids.isEmpty()) return
        rows.removeAll { it.id in ids }
        publish()
        viewModelScope.launch { runCatching { repository?.deleteConversations(ids) } }
    }

    private fun publish() {
        conversations.value = a1p(rows.toList())
    }

    private fun ConversationUIBean.withDelete(enable: Boolean, selected: Boolean) =
        copy(mDeleteEnable = enable, mDeleteSelected = selected)

    companion object {
        const val MAX_SELECTED = 50
    }
}
