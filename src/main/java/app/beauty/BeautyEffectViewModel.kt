/*
 * Holds the beauty-effect picker state for a live session and keeps it in step with the server and
 * a globally saved choice. bind stores the target and live ids and starts fetch once per id pair.
 * fetch loads the effect info on the IO dispatcher, maps it into BeautyEffectState with a leading
 * "none" row, then re-applies an earlier choice. applySelection is the one path that marks an item
 * selected, fills the display fields and updates the tracker; on user picks made through select it
 * also reports the previous and new gift ids and saves the new one globally.
 */
package app.beauty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.melveren.BeautyEffectTracker
import app.melveren.GlobalBeautyEffect

import account.AccountHelper

import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.live.love_video.bean.BeautyEffectInfo
import com.yidui.ui.live.love_video.bean.BeautyEffectItem

import config.NameConfig

import network.ServiceLocator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import melveren.api.MelveRenApi

import util.StringUtils

class BeautyEffectViewModel : ViewModel() {
    // State hold
    private val _state = MutableStateFlow(BeautyEffectState())
    val stateFlow: StateFlow<BeautyEffectState> = _state.asStateFlow()

    // 加载结果：是否展示特效
    private val _result = MutableStateFlow<Boolean?>(null)
    /**
     * Null means no decision yet. fetch sets true only when the data is hit, its list is non-empty
     * and the current user is the owner; bind sets false when both ids are empty.
     */
    val resultFlow: StateFlow<Boolean?> = _result.asStateFlow()

    /**
     * Together with targetId and liveId, this lets bind skip repeat calls with the same id pair;
     * nothing in this class resets it.
     */
    private var loaded = false
    private var targetId: String? = null
    private var liveId: String? = null

    /**
     * Synthetic first row; every path treats gift_id -1 as "no effect", clearing the display
     * fields and reporting null.
     */
    private val noneItem = BeautyEffectItem(
        gift_id = -1,
        title = "无",
        unlocked = true
    )

    private val tracker = BeautyEffectTracker()

    override fun onCleared() {
        super.onCleared()
        tracker.release()
    }

    /**
     * Carries the old selection across a reload. If gift 7 was selected and the new list still has
     * 7, it stays selected and drives the display fields. If 7 is gone, no row matches, nothing is
     * selected and the layout hides. With no prior selection, selectedId is -1 and the none row is
     * selected.
     */
    private fun mapToState(info: BeautyEffectInfo?): BeautyEffectState {
        val items = info?.list.orEmpty()
        val selectedId = _state.value.showEffectList.firstOrNull { it.isSelected }?.gift_id ?: -1

        val selectedItem = items.find { it.gift_id == selectedId }
        val isNoneSelected = selectedId == -1

        val mergedList = (listOf(noneItem) + items).map { it.copy(isSelected = it.gift_id == selectedId) }

        return BeautyEffectState(
            showEffectLayout = !isNoneSelected && selectedItem != null,
            showGiftThumbnail = if (isNoneSelected) null else selectedItem?.thumbnail,
            showGiftTitle = if (isNoneSelected) null else selectedItem?.title,
            showGiftHint = if (isNoneSelected) null else selectedItem?.desc,
            showGiftJumpUrl = if (isNoneSelected) null else selectedItem?.jump_url,
            showEffectList = mergedList,
            effectName = if (isNoneSelected) null else selectedItem?.name, // 对应 BeautyEffectItem.name
            effectThumbnail = if (isNoneSelected) null else selectedItem?.thumbnail, // 对应 BeautyEffectItem.thumbnail
            effectDesc = if (isNoneSelected) null else selectedItem?.desc // 对应 BeautyEffectItem.desc
        )
    }

    /**
     * 更新选择状态并应用到全局
     * @param reportToServer 是否需要上报到服务端
     */
    fun applySelection(item: BeautyEffectItem, reportToServer: Boolean = false) {
        val isNone = item.gift_id == -1
        // Only rows already in the list can be marked, so an item missing from the list leaves
        // every row unselected while the display fields still show it.
        val mergedList = _state.value.showEffectList.map {
            it.copy(isSelected = it.gift_id == item.gift_id)
        }
        _state.value = _state.value.copy(
            showEffectLayout = !isNone,
            showGiftThumbnail = if (isNone) null else item.thumbnail,
            showGiftTitle = if (isNone) null else item.title,
            showGiftHint = if (isNone) null else item.desc,
            showGiftJumpUrl = if (isNone) null else item.jump_url,
            showEffectList = mergedList,
            effectName = if (isNone) null else item.name,
            effectThumbnail = if (isNone) null else item.thumbnail,
            effectDesc = if (isNone) null else item.desc
        )
        tracker.update(item)

        // lastGiftId is read before it is overwritten, so switching from 3 to 5 reports (3, 5) and
        // choosing none reports (3, null). Silent applies also update it.
        val id = if (isNone) null else item.gift_id
        if (reportToServer) {
            reportWear(lastGiftId, id)
            GlobalBeautyEffect.saveGiftId(id)
        }
        lastGiftId = id
    }

    private var lastGiftId: Int? = null

    /**
     * 初始化，仅在首次绑定或 targetId、liveId 变化时触发加载
     */
    fun bind(targetId: String?, liveId: String?) {
        // The same ids after a first bind do nothing; a changed pair stores the new ids and
        // reloads.
        if (loaded && this.targetId == targetId && this.liveId == liveId) return
        loaded = true
        this.targetId = targetId
        this.liveId = liveId
        // With neither id there is nothing to query, so the result is settled as hidden without a
        // network call.
        if (StringUtils.isEmpty(targetId) && StringUtils.isEmpty(liveId)) {
            _result.value = false
            return
        }
        fetch()
    }

    fun select(item: BeautyEffectItem) {
        // A locked item only shows a toast and changes no state.
        if (!item.unlocked) {
            ToastUtil.show("连麦时长达到要求后可解锁")
            return
        }

        // 先更新本地 & 全局
        applySelection(item, reportToServer = true)

        // 再弹提示（应用成功之后）
        if (item.gift_id != -1 && !item.desc.isNullOrEmpty()) {
            ToastUtil.show(item.desc)
        }
    }

    fun refresh(shouldWear: Boolean, level: Int) {
        // Needs an earlier bind to have stored at least one id.
        if (StringUtils.isEmpty(targetId) && StringUtils.isEmpty(liveId)) return
        fetch(shouldWear, level)
    }

    /** 上报佩戴特效 */
    fun reportWear(original: Int?, current: Int?) {
        // The call runs without waiting for it; a failure is only printed and the local selection
        // stays as applied.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ServiceLocator.getService(MelveRenApi::class.java).wearBeautyEffect(
                    targetId.orEmpty(),
                    liveId.orEmpty(),
                    original,
                    current
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 取当前选中的特效（跳过 id=-1 的“无”）
     */
    private fun selectedGiftId(): Int? =
        _state.value.showEffectList.firstOrNull { it.isSelected && it.gift_id != -1 }?.gift_id

    /**
     * 拉取接口逻辑
     * @param shouldWear 是否穿戴指定等级的已解锁特效
     * @param wear_level 要穿戴的特效等级
     */
    private fun fetch(shouldWear: Boolean = false, wear_level: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val resp = try {
                ServiceLocator.getService(MelveRenApi::class.java).getBeautyEffectInfo(
                    targetId.orEmpty(),
                    liveId.orEmpty()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val data = resp?.data
            // All four conditions must hold; a thrown request yields null data and so a false
            // result.
            val shouldShow = data != null &&
                    data.hit &&
                    !data.list.isNullOrEmpty() &&
                    isCurrentUserOwner()

            if (shouldShow) {
                _state.value = mapToState(data)
                // Picks the first unlocked item whose level equals wear_level; if none matches,
                // the mapped state is left as is.
                if (shouldWear) {
                    // 获取指定等级的已解锁特效
                    val latestEffect = data?.list?.firstOrNull { item -> item.unlocked && item.level == wear_level }
                    // 应用特效(不上报服务端)
                    if (latestEffect != null) {
                        applySelection(latestEffect, reportToServer = false)
                    }
                } else {
                    // The globally saved id wins over the selection kept by mapToState.
                    // selectedGiftId skips the none row, so an earlier none choice re-applies
                    // nothing.
                    val global = GlobalBeautyEffect.savedGiftId()
                    // 优先使用全局保存的特效
                    val item = if (global != null) {
                        data?.list?.firstOrNull { it.gift_id == global }
                        // 否则使用当前选中的特效
                    } else {
                        data?.list?.firstOrNull { it.gift_id == selectedGiftId() }
                    }
                    if (item != null) {
                        // 等待 2 秒后再应用
                        delay(2000L)
                        applySelection(item, reportToServer = false)
                    }
                }
            }
            // Set after any delayed re-apply, so resultFlow changes only after the two-second wait
            // when an item was found.
            _result.value = shouldShow
        }
    }

    /**
     * True only when the current member's name equals the OWNER config value.
     */
    private fun isCurrentUserOwner(): Boolean {
        val me = AccountHelper.currentMember()
        val ownerId = NameConfig.OWNER.value()
        return me?.name == ownerId
    }
}
