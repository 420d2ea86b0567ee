package com.yidui.utils

object ChannelReview
