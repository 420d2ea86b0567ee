package rtcmodel

/** Which engine the RTC module runs on: Agora directly, or the mid engine over Agora or TRTC. */
enum class RtcServiceType {
    AGORA,
    MID_AGORA,
    MID_TENCENT
}
