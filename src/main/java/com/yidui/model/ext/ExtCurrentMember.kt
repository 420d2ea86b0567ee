package com.yidui.model.ext

object ExtCurrentMember
