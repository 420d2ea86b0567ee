package com.mltech.core.uikit.view.avatar

open class AvatarView
