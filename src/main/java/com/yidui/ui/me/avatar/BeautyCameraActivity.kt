package com.yidui.ui.me.avatar

import androidx.appcompat.app.AppCompatActivity

/**
 * Avatar camera screen; the PK float window hides over it.
 */
class BeautyCameraActivity : AppCompatActivity()
