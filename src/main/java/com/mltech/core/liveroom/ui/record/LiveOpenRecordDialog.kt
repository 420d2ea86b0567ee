/*
 * Asks the host to start the identity recording. show puts the duration in the fragment arguments
 * and the callback in a field. onCreateDialog builds an alert from them, and its positive button
 * calls onConfirm.
 */
package com.mltech.core.liveroom.ui.record

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks the live's host to start the identity recording, which runs for the given duration.
 */
class LiveOpenRecordDialog : DialogFragment() {

    interface Callback {
        fun onConfirm()
    }

    /**
     * Kept only in a field, not in the arguments, so a dialog the system recreates has no callback
     * and its button just closes it.
     */
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument gives 0 seconds; for example, 125 seconds reads as 2 minutes 5
        // seconds.
        val seconds = arguments?.getInt(ARG_DURATION) ?: 0
        return AlertDialog.Builder(requireContext())
            .setTitle("开启认证录制")
            .setMessage("录制时长${seconds / 60}分${seconds % 60}秒，录制期间请保持在镜头前")
            .setNegativeButton("取消", null)
            .setPositiveButton("开启") { _, _ -> callback?.onConfirm() }
            .create()
    }

    companion object {
        private const val TAG = "LiveOpenRecordDialog"
        private const val ARG_DURATION = "duration"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, durationSeconds: Int, callback: Callback) {
            // Does nothing when a dialog with this tag is already present or the state is saved,
            // since showing after state save throws.
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
            LiveOpenRecordDialog().apply {
                arguments = Bundle().apply { putInt(ARG_DURATION, durationSeconds) }
                this.callback = callback
            }.show(fragmentManager, TAG)
        }
    }
}
