/*
 * Holds the state of one opened conversation and exposes it as state flows. loadConversation runs
 * the load use case on the IO dispatcher and publishes Success or Failure. On success it starts
 * three follow-ups: the member info load on a main-thread scope, and the pay flag and price
 * lookups as children of the load call. The getters read the latest state value and fall back to
 * the separately loaded member. clear cancels only the member-info scope.
 */
package iw

import app.message.api.ChatApi
import Eu.Conversation
import Ev.ConversationRepository
import Ev.LoadConversationUseCase
import Ku.ConversationTrack
import app.member.info.MemberInfoUseCase
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.message.detail.viewmodel.ConversationUIBean
import fb.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import Kq.LogFactory

class MessageCommonRepository(
    private val loadConversationUseCase: LoadConversationUseCase,
    private val memberInfoUseCase: MemberInfoUseCase,
    private val conRepo: ConversationRepository,
) {

    private val TAG = MessageCommonRepository::class.java.simpleName

    /**
     * Jobs launched here outlive loadConversation and stop only when clear cancels this scope.
     */
    private val scope = MainScope()

    private val _conversationState: MutableStateFlow<ConversationState> =
        MutableStateFlow(ConversationState.Idle)
    private val conversationState: StateFlow<ConversationState> = _conversationState
    /**
     * Re-emits the bean of each state; because the source is a StateFlow, equal consecutive states
     * reach collectors once.
     */
    private val conversationUIBean: Flow<ConversationUIBean?> =
        ConversationFlow(conversationState)

    private val _memberState: MutableStateFlow<V2Member?> = MutableStateFlow(null)
    private val memberState: StateFlow<V2Member?> = _memberState

    private val _payConversationState = MutableStateFlow(false)

    private val _priceState: MutableStateFlow<PriceState?> = MutableStateFlow(null)
    private val priceState: StateFlow<PriceState?> = _priceState.asStateFlow()

    fun getPriceStateFlow(): StateFlow<PriceState?> = priceState

    fun getCurrentConversation(): Conversation? = getConversationUIBean()?.mConversation

    fun getConversationUIBeanFlow(): Flow<ConversationUIBean?> = conversationUIBean

    fun getConversationId(): String? = getConversationUIBean()?.mConversation?.conversationId

    fun getConversationStateFlow(): StateFlow<ConversationState> = conversationState

    /**
     * Yields null for a null or empty id, a missing body, or an unsuccessful response;
     * msg_rose_count is passed through unchanged as isConditionReached.
     */
    suspend fun getConversationPriceState(targetId: String?): PriceState? {
        if (targetId.isNullOrEmpty()) return null

        val response = ServiceLocator.retrofit.create(ChatApi::class.java)
            .getLiveMemberPrice(targetId)
            .await()

        val body = response?.data
        if (response != null && body != null && response.isSuccess) {
            return PriceState(
                isConditionReached = body.msg_rose_count,
                videoPriceDiamond = body.v_1v1_price,
                audioPriceDiamond = body.a_1v1_price,
            )
        }
        return null
    }

    fun getConversationUIBean(): ConversationUIBean? = conversationState.value.bean

    fun getOtherSideMemberId(): String? = getOtherSideMember()?.id

    /**
     * Prefers the member carried by the loaded conversation; memberState is used only when that is
     * null.
     */
    fun getOtherSideMember(): V2Member? =
        getConversationUIBean()?.mConversation?.otherSideMember() ?: memberState.value

    fun getMemberStateFlow(): StateFlow<V2Member?> = memberState

    fun getPayConversationStateFlow(): StateFlow<Boolean> = _payConversationState.asStateFlow()

    /**
     * A null mSync is tracked as given but loads as false; withContext waits for the two launched
     * children, so this returns only after the pay flag and price are emitted.
     */
    suspend fun loadConversation(conversationId: String?, mSync: Boolean?) =
        withContext(Dispatchers.IO) {
            ConversationTrack.track(
                conversationId,
                "start",
                bizScene = mSync
            )
            LogFactory.logger().i(
                TAG,
                "loadConversation :: conversationId = $conversationId,mSync=$mSync"
            )
            // On failure the error is dropped, and collectors see Failure(null).
            loadConversationUseCase.load(conversationId, mSync ?: false)
                .fold(onSuccess = {
                    loadMemberInfo(it)
                    ConversationTrack.track(
                        conversationId,
                        "success",
                        realConversationId = it.mConversation?.conversationId
                    )
                    _conversationState.emit(ConversationState.Success(it))
                    launch {
                        // A bean loaded from the server supplies its own flag; otherwise the
                        // stored conversation is looked up by the requested id, and a failed or
                        // empty lookup counts as false.
                        val isPayConversation =
                            if (it.isFromServer()) it.mConversation?.isPayConversation() == true else {
                                conRepo.findConversation(conversationId).getOrNull()
                                    ?.is_pay_conversation == true
                            }
                        _payConversationState.emit(isPayConversation)
                    }
                    launch {
                        // With no other-side member id this emits null, replacing any price from
                        // an earlier load.
                        _priceState.emit(getConversationPriceState(it.mConversation?.otherSideMember()?.id))
                    }
                }, onFailure = {
                    ConversationTrack.track(
                        conversationId,
                        "failure"
                    )
                    _conversationState.emit(ConversationState.Failure(null))
                })
        }

    /**
     * Not awaited by loadConversation, so memberState may update after the Success state; with no
     * member id the previous member stays in place.
     */
    private fun loadMemberInfo(bean: ConversationUIBean) {
        scope.launch {
            LogFactory.logger().i(TAG, "loadMemberInfo :: id = ${bean.mConversation?.otherSideMember()?.id}")
            val memberId = bean.mConversation?.otherSideMember()?.id ?: return@launch
            _memberState.emit(memberInfoUseCase.loadData(memberId))
        }
    }

    /**
     * After this, launches on the scope no longer run, so later loads leave memberState unchanged.
     */
    fun clear() {
        scope.cancel()
    }

    // Maps each conversation state to the bean it carries.
    private class ConversationFlow(
        private val source: StateFlow<ConversationState>,
    ) : Flow<ConversationUIBean?> {
        /**
         * Each collector subscribes to the source on its own, and collection never ends by itself
         * because a StateFlow never completes.
         */
        override suspend fun collect(collector: FlowCollector<ConversationUIBean?>) {
            source.collect(object : FlowCollector<ConversationState> {
                override suspend fun emit(value: ConversationState) {
                    collector.emit(value.bean)
                }
            })
        }
    }
}
