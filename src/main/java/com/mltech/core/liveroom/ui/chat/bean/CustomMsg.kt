package com.mltech.core.liveroom.ui.chat.bean

open class CustomMsg
