package com.yidui.ui.base.view

open class CustomSVGAImageView
