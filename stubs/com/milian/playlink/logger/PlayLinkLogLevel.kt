// Stand-in for the PlayLink mini-game SDK (outside host): log levels and the log-task replies of
// its log server.
package com.milian.playlink.logger

import com.google.gson.annotations.SerializedName

enum class PlayLinkLogLevel(val level: Int) { VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6) }

/** A request of the log server to upload the logs written between two times (in seconds). */
data class LogTaskInfo(
    @SerializedName("task_id") val taskId: Long,
    @SerializedName("start_time") val startTime: Long,
    @SerializedName("end_time") val endTime: Long
)

data class GetDeviceTaskResponse(
    @SerializedName("ret_code") val retCode: Int,
    @SerializedName("data") val data: Data?
) {
    data class Data(@SerializedName("tasks") val tasks: List<LogTaskInfo>?)
}
