package com.mltech.core.uikit.view.stateview

open class StateTextView
