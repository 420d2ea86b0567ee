package com.yidui.ui.login.bean

open class RegisterLiveReceptionBean
