package com.yidui.home_common.bean

open class CardMember
