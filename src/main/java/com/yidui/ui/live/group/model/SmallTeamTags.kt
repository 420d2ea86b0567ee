package com.yidui.ui.live.group.model

open class SmallTeamTags
