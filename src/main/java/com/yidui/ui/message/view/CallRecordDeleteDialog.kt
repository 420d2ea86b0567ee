package com.yidui.ui.message.view

import android.content.Context
import com.yidui.ui.base.view.CustomTextHintDialog

/** Confirmation before a call or blind-date record is deleted. */
class CallRecordDeleteDialog(context: Context) : CustomTextHintDialog(context)
