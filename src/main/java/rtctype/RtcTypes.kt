package rtctype

typealias ClientRole = app.ktv.rtc.ClientRole

/** A role with the audience latency level that goes with it. */
class ClientRoleInfo(val role: ClientRole, val audienceLatencyLevel: Int)

/** Where a video frame comes from. */
enum class VideoSourceType { CAMERA_PRIMARY, CAMERA_SECONDARY, SCREEN, CUSTOM, REMOTE }
