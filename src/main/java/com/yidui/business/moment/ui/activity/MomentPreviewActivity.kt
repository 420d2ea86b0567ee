package com.yidui.business.moment.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Moment preview screen; the PK float window hides over it.
 */
class MomentPreviewActivity : AppCompatActivity()
