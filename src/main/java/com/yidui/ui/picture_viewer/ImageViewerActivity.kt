package com.yidui.ui.picture_viewer

open class ImageViewerActivity : androidx.appcompat.app.AppCompatActivity()
