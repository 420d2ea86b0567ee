/*
 * A DialogFragment whose scene comes from its arguments, set by newInstance or withScene.
 * actionScene tags the tracking events and the VIP purchase page. The first onStart reports the
 * show and passes the scene to onShownCallback. Every dismiss checks the stored member and calls
 * onDismissCallback only if they are not VIP.
 */
package com.yidui.ui.base.view.vip

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.live.route.JumpUtils
import app.vip.VipReachNewStyle.SceneType
import app.vip.VipTrackingHelper
import com.yidui.model.ext.ExtCurrentMember

/**
 * The VIP reach dialog: offers the VIP purchase for a [SceneType]. It reports when it was shown,
 * opens the VIP purchase from its button, and reports a close that left the member without VIP.
 */
open class BuyVipCenterDialog : DialogFragment() {

    var actionScene: String? = null
    var onDismissCallback: (() -> Unit)? = null
    var onShownCallback: ((SceneType) -> Unit)? = null

    protected open val title: String = "开通会员，畅享特权"

    /**
     * Reads the arguments on each access, so the arguments must be set before onStart. A missing
     * name falls back to CHAT_ROSE_NOT_ENOUGH.
     */
    private val scene: SceneType
        get() = SceneType.valueOf(requireArguments().getString(ARG_SCENE) ?: SceneType.CHAT_ROSE_NOT_ENOUGH.name)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton("立即开通") { _, _ ->
                VipTrackingHelper.trackPayClick(javaClass.simpleName, actionScene)
                JumpUtils.showBuyVip(context, null, actionScene)
            }
            .setNegativeButton("取消", null)
            .create()

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog returns to the foreground, for example after the
        // purchase page. The flag limits tracking and the callback to the first start.
        if (!shown) {
            shown = true
            VipTrackingHelper.trackDialogShow(javaClass.simpleName, actionScene)
            onShownCallback?.invoke(scene)
        }
    }

    private var shown = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the member as stored when the dialog closes, not as it was when the dialog opened.
        if (!ExtCurrentMember.mine(context).is_vip) onDismissCallback?.invoke()
    }

    companion object {
        const val ARG_SCENE = "scene"

        @JvmStatic
        fun newInstance(scene: SceneType): BuyVipCenterDialog = BuyVipCenterDialog().withScene(scene)

        /**
         * The generic receiver lets a subclass keep its own type, so SubDialog().withScene(scene)
         * is still a SubDialog.
         */
        internal fun <T : DialogFragment> T.withScene(scene: SceneType): T =
            apply { arguments = Bundle().apply { putString(ARG_SCENE, scene.name) } }
    }
}
