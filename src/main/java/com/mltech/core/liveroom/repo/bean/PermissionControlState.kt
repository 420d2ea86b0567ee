package com.mltech.core.liveroom.repo.bean

/** Which room controls the current member may use. */
data class PermissionControlState(
    val isMicMuted: Boolean = false,
    val hasSwitchCamera: Boolean = false,
    val hasTakeSeat: Boolean = false,
    val hasMusic: Boolean = false,
    val hasProp: Boolean = false,
    val hasTune: Boolean = false,
    val hasReverbVoice: Boolean = false,
    val hasSwitchVideoSource: Boolean = false,
    val hasVideoSettings: Boolean = false,
    val hasBeauty: Boolean = false,
)
