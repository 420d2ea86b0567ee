/*
 * Shows each assessment as one line of title, status and score in a list dialog.
 */
package com.yidui.ui.live.video

import android.app.AlertDialog
import android.content.Context
import com.yidui.ui.live.video.bean.ApprenticeTestList

/**
 * Lists a room's apprentice assessments.
 */
class LiveApprenticeTestListDialog(private val context: Context, private val list: ApprenticeTestList) {

    fun show() {
        // A null items list shows an empty list; a missing title or status prints as nothing.
        val lines = list.items.orEmpty().map { "${it.title ?: ""}  ${it.status ?: ""}  ${it.score}" }
        AlertDialog.Builder(context)
            .setTitle("考核列表")
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton("确定", null)
            .show()
    }
}
