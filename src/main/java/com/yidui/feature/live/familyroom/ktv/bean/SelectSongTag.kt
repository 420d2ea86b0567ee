package com.yidui.feature.live.familyroom.ktv.bean

/** A tag songs can be picked by (a type and an id), with its name. */
data class SelectSongTag(val tagType: String, val tagId: String, val name: String)
