/*
 * Drives the long-press menu and multi-select bottom bar of a conversation list item. It talks to
 * the list only by posting ActionEvent objects on the Analytics bus, and it gets counts back
 * through updateSum. A long press opens a popup menu beside the item, and its delete, multi-select
 * and set-top buttons lead to a confirm dialog, the bottom bar or a repository call. Only the
 * bottom bar popup is stored in popupWindow, so reset, updateSelectCount and action 15 act on that
 * popup alone. The bus registration happens in showTopMenu, and the unregistration happens in
 * onPopupDismiss when the bottom bar closes.
 */
package app.conversation.ui

import app.binding.ConversationBottomBarBinding
import app.binding.ConversationMenuBinding
import app.common.track.SensorsTracker
import app.message.repository.ConversationRepository
import bus.Analytics
import config.SetTopConfig
import conversationlist.ConversationListManager
import event.UiEvent
import log.LogFactory
import service.ServiceLoader
import toast.ToastServiceImpl
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.safeDismiss
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dimen.DensityUtil
import dimen.DensityUtils

object ConversationMenu {
    private val TAG = this::class.java.simpleName
    private const val MAX_ITEMS = 50
    /**
     * Holds only the bottom bar popup built in showBottomBar; the top menu popup stays a local in
     * showTopMenu.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Set true at the end of showBottomBar and cleared only by reset.
     */
    var menuShowing: Boolean = false
        private set
    /**
     * These mirror the select-all toggle and the last count from updateSelectCount, and reset
     * zeroes both.
     */
    private var allSelected: Boolean = false
    private var selectedCount: Int = 0

    fun onLongClick(
        getData: () -> ConversationUIBean?,
        binding: UiLayoutItemConversationNormalBinding,
        context: Context,
        view: View
    ): Boolean {
        // Returns false, leaving the long press unconsumed, when there is no data, when
        // mDeleteEnable is set or when mDeleteSwitch is off; returning true marks the press
        // handled.
        val data = getData.invoke() ?: return false
        if (data.mDeleteEnable || !data.mDeleteSwitch) {
            return false
        }

        showTopMenu(binding, data, context)
        // Reports the long press only if ServiceLoader finds a toast service; the safe call skips
        // it otherwise.
        ServiceLoader.load(ToastServiceImpl::class.java)?.onEvent(UiEvent("长按对话框"))
        return true
    }

    @SensorsDataInstrumented
    fun onBatchDeleteClick(context: Context, view: View) {
        // Nothing is deleted unless the user confirms; batchDeleteAction then posts action 13 and
        // leaves the removal to bus subscribers.
        showConfirmDialog(context) { batchDeleteAction() }
        SensorsTracker.trackClick(SensorsTracker.currentPage(), "批量删除")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun batchDeleteAction() {
        Analytics.post(ActionEvent().apply { mAction = 13 })
    }

    @SensorsDataInstrumented
    fun onSelectAllClick(bindingBottom: ConversationBottomBarBinding, view: View) {
        // Uses the state from before the click: a checked box posts action 14 and an unchecked one
        // posts 12, then both the box and allSelected flip to the opposite value.
        val isChecked = bindingBottom.selectAllView.isChecked()
        if (isChecked) {
            Analytics.post(ActionEvent().apply { mAction = 14 })
        } else {
            Analytics.post(ActionEvent().apply { mAction = 12 })
        }
        allSelected = !isChecked
        bindingBottom.selectAllView.setIsCheck(!isChecked)
        SensorsTracker.trackClick(SensorsTracker.currentPage(), "消息全选")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPopupDismiss() {
        // Runs from the bottom bar's dismiss listener, ending the bus subscription made in
        // showTopMenu and clearing the selection state.
        Analytics.unregister(this)
        reset()
    }

    @SensorsDataInstrumented
    fun onPopupCloseClick(view: View) {
        // Dismissing the bar fires onPopupDismiss, then action 11 is posted and reset runs again;
        // the second reset only rewrites fields and wraps its dismissal in a catch.
        popupWindow?.let { it.safeDismiss() }
        Analytics.post(ActionEvent().apply { mAction = 11 })
        reset()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun restoreBackground(view: View, drawable: Drawable?) {
        view.background = (drawable)
    }

    @SensorsDataInstrumented
    private fun onDeleteConversationClick(
        context: Context,
        window: PopupWindow,
        bean: ConversationUIBean,
        view: View
    ) {
        // The menu closes at once while the dialog stays open; deleteConversation posts action 7
        // with the bean's id only after a positive click.
        showConfirmDialog(context) { deleteConversation(bean) }
        window.safeDismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun deleteConversation(
        data: ConversationUIBean
    ) {
        Analytics.post(
            ActionEvent().apply {
                mAction = 7
                mConversationId = data.id
            }
        )
    }

    @SensorsDataInstrumented
    private fun onMultiSelectClick(
        view: View,
        context: Context,
        bean: ConversationUIBean,
        window: PopupWindow,
        view1: View
    ) {
        // Anchors the bar on the item's root view, so the bar is placed against the whole window
        // and not the item.
        showBottomBar(view.rootView, context, bean.id)
        window.safeDismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view1)
    }

    @SensorsDataInstrumented
    private fun onSetTopClick(
        bean: ConversationUIBean,
        conversationMarked: Boolean,
        layout: RelativeLayout,
        window: PopupWindow,
        view: View
    ) {
        // Passes 1 when the conversation is already on top and 2 otherwise. On success the list
        // refresher reloads if there is one. In either case the menu is closed through
        // layout.post, so the dismissal runs on that view's UI thread.
        ConversationRepository().setTop(
            bean.id,
            if (conversationMarked) 1 else 2,
            true
        ) { success, isAlert, errorCode ->
            if (success) {
                ConversationListManager.getRefresher()?.refresh(message = "list set top")
            }
            layout.post {
                dismissPopupWindow(window)
            }
        }
        // The event text is chosen from the state before the call, not from the repository result.
        ServiceLoader.load(ToastServiceImpl::class.java)
            ?.onEvent(
                UiEvent(
                    if (conversationMarked) "用户取消置顶" else "用户设置置顶"
                )
            )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun dismissPopupWindow(window: PopupWindow) {
        window.safeDismiss()
    }

    fun bindLongClick(
        getData: () -> ConversationUIBean?,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val context = binding.root.context
        // getData is called at press time, so a recycled item view reads whatever bean it shows at
        // that moment.
        binding.root.setOnLongClickListener {
            onLongClick(getData, binding, context, it)
        }
    }

    /**
     * Any exception from dismissing is swallowed, so reset can be called at any time, including
     * from the popup's own dismiss path.
     */
    fun reset() {
        menuShowing = false
        allSelected = false
        selectedCount = 0
        try {
            popupWindow?.safeDismiss()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The tip and the select-all box follow the count: 49 hides the tip and unchecks the box, 50
     * shows the tip and checks it. The delete button changes only up to 50, so 0 gives a disabled
     * button labelled with 0, while 51 leaves the label and enabled state as they were.
     */
    fun updateBottomBar(bindingBottom: ConversationBottomBarBinding, selectCount: Int) {
        if (selectCount >= MAX_ITEMS) {
            bindingBottom.selectLimitTip.visibility = View.VISIBLE
            bindingBottom.selectAllView.setIsCheck(true)
        } else {
            bindingBottom.selectLimitTip.visibility = View.INVISIBLE
            bindingBottom.selectAllView.setIsCheck(false)
        }
        bindingBottom.let {
            if (selectCount <= MAX_ITEMS) {
                it.deleteButton.isEnabled = selectCount > 0
                it.deleteButton.text = ("删除($selectCount)")
            }
        }
    }

    fun showBottomBar(targetView: View, context: Context, conversationId: String) {
        val bindingBottom = ConversationBottomBarBinding.inflate(LayoutInflater.from(context), null, false)
        val popupLayout = bindingBottom.root
        // Measuring without bounds gives the natural height, which lifts the bar so its bottom
        // meets the target's visible bottom; the window itself is sized to screen width by 80dp.
        popupLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = popupLayout.measuredHeight
        // Overwrites any earlier bar reference without dismissing it.
        popupWindow = PopupWindow(
            popupLayout,
            DensityUtil.screenWidth,
            DensityUtils.dpToPx(80f)
        ).apply {
            setOnDismissListener {
                onPopupDismiss()
            }
        }

        val targetViewRect = Rect()
        // x is the target's horizontal centre in screen coordinates; with Gravity.NO_GRAVITY both
        // offsets count from the window's top-left.
        targetView.getGlobalVisibleRect(targetViewRect)
        popupWindow?.showAtLocation(
            targetView,
            Gravity.NO_GRAVITY,
            targetViewRect.centerX(),
            targetViewRect.bottom - popupHeight
        )
        bindingBottom.closeButton.setOnClickListener {
            onPopupCloseClick(it)
        }
        bindingBottom.deleteButton.setOnClickListener {
            onBatchDeleteClick(context, it)
        }
        bindingBottom.selectAllView.setOnClickListener {
            onSelectAllClick(bindingBottom, it)
        }
        // Starts at a count of 0, so delete stays disabled until updateSelectCount supplies a
        // count; action 8 then announces the bar and menuShowing turns true.
        updateBottomBar(bindingBottom, 0)
        Analytics.post(ActionEvent().apply { mAction = 8 })
        menuShowing = true
    }

    fun showTopMenu(
        binding: UiLayoutItemConversationNormalBinding,
        data: ConversationUIBean,
        context: Context
    ) {
        val target = binding.root
        // This is null when the item has no ViewGroup parent, and then the fit check below
        // compares against a height of 0.
        val parentContainer = binding.root.parent as? ViewGroup

        val inflater = LayoutInflater.from(context)
        val bindingTop = ConversationMenuBinding.inflate(inflater, null, false)
        val topRoot = bindingTop.root
        // Measuring without bounds gives the menu's natural size, which sets both the window width
        // and the placement.
        topRoot.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val measuredHeight = topRoot.measuredHeight
        val measuredWidth = topRoot.measuredWidth

        val locationRect = Rect()
        target.getGlobalVisibleRect(locationRect)

        // The item stays tinted while the menu is open, and the dismiss listener set below puts
        // the saved drawable back.
        val savedBackground = target.background
        target.setBackgroundColor(ContextCompat.getColor(context, R.color.conversation_item_selected_bg))

        val popupWindow =
            PopupWindow(topRoot, measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isTouchable = true
                isFocusable = true
            }
        // Show the menu above the item when it would not fit below it
        val yOffset = if (target.bottom + measuredHeight > (parentContainer?.height ?: 0)) {
            // Example: an item bottom of 900 in a 1000px parent with a 200px menu gives 1100 >
            // 1000, so the menu sits above the item and overlaps it by 12dp; otherwise it starts
            // 12dp above the item's bottom. target.bottom is relative to the parent, while
            // locationRect is in screen coordinates.
            locationRect.top - measuredHeight + DensityUtils.dpToPx(12f)
        } else {
            locationRect.bottom - DensityUtils.dpToPx(12f)
        }

        // Right-aligns the menu with a 42dp margin: x is the screen width minus the menu width
        // minus 42dp.
        popupWindow.showAtLocation(
            target.rootView,
            Gravity.NO_GRAVITY,
            DensityUtil.screenWidth - measuredWidth - DensityUtils.dpToPx(42f),
            yOffset
        )

        // Subscribes updateSum to the bus; the matching unregister is in onPopupDismiss.
        Analytics.register(this)

        popupWindow.setOnDismissListener {
            restoreBackground(target, savedBackground)
        }

        bindingTop.deleteButton.setOnClickListener {
            onDeleteConversationClick(context, popupWindow, data, it)
        }

        bindingTop.multiSelectButton.setOnClickListener {
            onMultiSelectClick(target, context, data, popupWindow, it)
        }

        // One SetTopConfig check shows or hides the set-top button and its divider together.
        val currentSwitch = SetTopConfig
        bindingTop.setTopButton.visibility =
            if (currentSwitch.isEnabled()) View.VISIBLE else View.GONE
        bindingTop.setTopDivider.visibility =
            if (currentSwitch.isEnabled()) View.VISIBLE else View.GONE

        // The code treats rank 5 as already on top, and a null conversation counts as not on top;
        // the result picks the button label and the flag passed to onSetTopClick.
        val isTop =
            data.mConversation?.rank == 5

        bindingTop.setTopButton.text = (if (!isTop) "置顶" else "取消置顶")
        bindingTop.setTopButton.setOnClickListener {
            onSetTopClick(
                data,
                isTop,
                topRoot,
                popupWindow,
                it
            )
        }
    }

    fun showConfirmDialog(context: Context, method: () -> Unit) {
        // Builds a new dialog on each call; only its positive button runs method, through
        // ConfirmListener.
        CustomTextHintDialog(context)
            .setTitleText(context.getString(R.string.conversation_delete_confirm))
            .setOnClickListener(ConfirmListener(method))
            .let {
                if (it.isShowing.not()) it.show()
            }
    }

    class ConfirmListener(private val action: () -> Unit) : CustomTextHintDialog.SimpleOnClickListener() {
        override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
            action.invoke()
        }
    }

    fun updateSelectCount(count: Int) {
        selectedCount = count
        // Rebinds the bar views from the stored popup's content view because the binding from
        // showBottomBar is not kept; with no popup, only the count is stored.
        popupWindow?.contentView?.let {
            updateBottomBar(ConversationBottomBarBinding.bind(it), count)
        }
    }

    /**
     * Delivered on the main thread while registered. Action 10 applies mSum as the selection
     * count, with null taken as 0, and action 15 dismisses the bottom bar. Any other action is
     * only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSum(event: ActionEvent) {
        val logger = LogFactory.getLogger()
        logger.i(
            TAG,
            "updateSum :: count=${event.mSum}"
        )
        when (event.mAction) {
            10 -> {
                updateSelectCount(event.mSum ?: 0)
            }
            15 -> {
                popupWindow?.safeDismiss()
            }
        }
    }
}
