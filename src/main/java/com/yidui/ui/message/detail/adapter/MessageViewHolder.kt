package com.yidui.ui.message.detail.adapter

open class MessageViewHolder
