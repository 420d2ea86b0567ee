/*
 * Tests batch selection and list reloading in ConversationViewModel against an in-memory
 * repository. Repo serves one page of generated conversations and records what gets deleted. The
 * test itself subscribes to EventBus to collect the selected-count sums that action-10 events
 * carry. Coroutine results reach the LiveData only after the main looper is idled.
 */
package g2


import S1.a1t
import app.message.member.ConversationAndMember
import app.message.repository.ConversationListRepository
import app.message.repository.RecommendResult
import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.ui.message.bean.ActionEvent
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.ConversationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationListTest {
    /**
     * open so the second test can override pagedConversations while keeping the other no-op
     * members.
     */
    private open class Repo(private val count: Int) : ConversationListRepository {
        /**
         * Collects every id passed to either delete method, in call order.
         */
        val deleted = ArrayList<String>()
        override fun reportConversationCount(type: String, count: Int) {}
        override suspend fun loadExtraConversations(extraType: String) {}
        override suspend fun loadRecommendInfo(loadRecommendInfoConversation: List<String>) {}
        override fun pagedConversations(key: String, sortType: Long) = object : a1t<Int, ConversationAndMember>() {
            // Key 0 answers with rows c1..cN and any other key with nothing, so the list ends
            // after the first page.
            override suspend fun load(key: Int?) = if (key == 0) (1..count).map { ConversationAndMember(ConversationEntity().apply { id = "c$it" }, null) } else emptyList()
        }
        override suspend fun getRecentIds(limit: Int) = emptyList<String>()
        override suspend fun saveConversationList(data: List<ConversationEntity>) {}
        override suspend fun applyRecommendResult(result: RecommendResult) {}
        override suspend fun deleteConversation(conversationId: String) { deleted.add(conversationId) }
        override suspend fun deleteConversations(conversationIds: List<String>) { deleted.addAll(conversationIds) }
    }

    private val sums = ArrayList<Int?>()

    @Subscribe
    fun onAction(event: ActionEvent) { if (event.mAction == 10) sums.add(event.mSum) }

    private fun act(vm: ConversationViewModel, action: Int, id: String? = null) =
        vm.onAction(ActionEvent().apply { mAction = action; deleteId = id; mConversationId = id })

    @Test
    fun batchSelectionCountsCapsAtFiftyAndDeletesTheSelectedRows() {
        EventBus.getDefault().register(this)
        val repo = Repo(60)
        val vm = ConversationViewModel(repo, null)
        vm.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        // All 60 rows load, which leaves the select-all cap below the row count.
        assertEquals(60, vm.conversations.value!!.items.size)
        // The six sums match the five selections of action 9 (c1, c2, c1 again, c3) plus actions
        // 12 and 14; actions 8 and 13 add none. Selecting c1 twice toggles it back to a count of
        // 1. Action 12 selects 50 of 60 and action 14 clears to 0.
        act(vm, 8)
        act(vm, 9, "c1"); act(vm, 9, "c2"); act(vm, 9, "c1")
        act(vm, 12)
        act(vm, 14)
        act(vm, 9, "c3")
        act(vm, 13)
        // The delete runs in a coroutine, so the looper is idled before the repository and the
        // list are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2, 1, 50, 0, 1), sums)
        assertEquals(listOf("c3"), repo.deleted)
        // One of 60 rows removed leaves 59, and no row remains in delete-enabled state.
        assertEquals(59, vm.conversations.value!!.items.size)
        assertEquals(false, vm.conversations.value!!.items.any { it!!.mDeleteEnable })
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun switchingTheListKeyWhileAPageLoadsShowsTheNewKeysRows() {
        // Holds the "all" page open until the new key's load has begun, so the older result
        // arrives last.
        val oldPage = CompletableDeferred<Unit>()
        val vm = ConversationViewModel(object : Repo(0) {
            override fun pagedConversations(key: String, sortType: Long) = object : a1t<Int, ConversationAndMember>() {
                override suspend fun load(page: Int?): List<ConversationAndMember> {
                    if (key == "all") oldPage.await()
                    return listOf(ConversationAndMember(ConversationEntity().apply { id = key }, null))
                }
            }
        }, null)
        vm.refresh()
        // refresh() with no key loads "all", as the override's wait shows. "unread" replaces it
        // before that load completes.
        vm.refresh("unread")
        oldPage.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the newer key's row is shown: the stale page that finished afterwards is dropped.
        assertEquals(listOf("unread"), vm.conversations.value!!.items.map { it!!.id })
    }
}
