package com.yidui.ui.message.detail.adapter

object MessageStatusHelper
