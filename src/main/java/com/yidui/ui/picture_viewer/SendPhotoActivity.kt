package com.yidui.ui.picture_viewer

import androidx.appcompat.app.AppCompatActivity

/**
 * Photo send preview screen; the PK float window hides over it.
 */
class SendPhotoActivity : AppCompatActivity()
