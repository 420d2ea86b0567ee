package com.mltech.core.uikit.view

open class UiKitLoadingView
