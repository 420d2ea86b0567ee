/*
 * Fetches the log-upload tasks assigned to this device, keyed by its uuid, and runs them one after
 * another. A non-zero retCode or a missing task list ends the call after logging.
 */
package playlink.support

import android.content.Context
import com.google.gson.Gson
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.milian.playlink.logger.GetDeviceTaskResponse

internal suspend fun requestLogTasks(context: Context) {
    try {
        val deviceId = DeviceInfo.getDeviceUuid(context)
        LogManager.log("requestLogTasks: deviceId: $deviceId")

        val params = mapOf("device_id" to deviceId)
        val response = HttpClient.getDeviceTask(params)
        val result = Gson().fromJson(response, GetDeviceTaskResponse::class.java)

        if (result.retCode != 0) {
            LogManager.log("requestLogTasks: ${result.retCode}")
            return
        }

        // Each task suspends the coroutine until uploadTaskLogs resumes the continuation it is
        // given, or returns without suspending, so tasks never overlap.
        val logTasks = result.data?.tasks
        if (logTasks == null) {
            LogManager.log("requestLogTasks: No log tasks to handle")
        } else {
            // handle each task
            logTasks.forEach { logTask ->
                suspendCoroutineUninterceptedOrReturn<Unit> { LogManager.uploadTaskLogs(logTask, it) }
            }
        }
    } catch (e: Throwable) {
        // Every Throwable, including coroutine cancellation, is logged and swallowed here.
        LogManager.log("requestLogTasks: onFailure:$e")
    }
}
