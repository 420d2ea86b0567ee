/*
 * Completes a log-collection task by posting the task id and a list of log files as one
 * multipart/form-data request, then reports the outcome through the callback as a success flag and
 * a message. run does the whole exchange on the calling thread. It opens the connection, streams
 * the task_id part and one "logs" part per existing file, closes the body, reads the status and
 * reply, and disconnects in finally. The callback gets true only for a 200 reply whose JSON
 * carries ret_code 0.
 */
package playlink.support

import java.io.File
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import org.json.JSONObject

class LogUploadJob(private val taskId: String, private val logFiles: List<File>, private val callback: (Boolean, String) -> Unit) {
    fun run() {
        // The boundary is derived from the current time and must match the value declared in the
        // Content-Type header below.
        val boundary = "Boundary-${System.currentTimeMillis()}"
        var connection: HttpURLConnection? = null

        try {
            val url = URL("https://gm-wss-test.logs.example:91/v1/sdk_log/complete_task")
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

            // use closes the request stream after the closing boundary, which completes the body
            // before responseCode is read.
            connection.outputStream.use { outputStream ->
                val writer = PrintWriter(OutputStreamWriter(outputStream, "UTF-8"), true)

                // 写入 task_id 字段
                writer.append("--$boundary").append("\r\n")
                writer.append("Content-Disposition: form-data; name=\"task_id\"").append("\r\n")
                writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n")
                writer.append("\r\n")
                writer.append(taskId).append("\r\n")
                writer.flush()

                // 写入多个 logs 文件
                for (file in logFiles) {
                    // Missing files are skipped silently; if none exist, only the task_id part is
                    // sent.
                    if (file.exists()) {
                        writer.append("--$boundary").append("\r\n")
                        writer.append("Content-Disposition: form-data; name=\"logs\"; filename=\"${file.name}\"").append("\r\n")
                        // probeContentType may return null, so unknown types fall back to
                        // application/octet-stream.
                        val mimeType = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
                        writer.append("Content-Type: $mimeType").append("\r\n")
                        writer.append("\r\n")
                        // PrintWriter buffers text, so the part headers must be flushed before raw
                        // file bytes are written straight to outputStream, or they would land
                        // after the file content.
                        writer.flush()
                        Files.copy(file.toPath(), outputStream)
                        outputStream.flush()
                        // The CRLF after the file bytes ends this part before the next boundary.
                        writer.append("\r\n")
                        writer.flush()
                    }
                }

                // 写入结束边界
                writer.append("--$boundary--").append("\r\n")
                // The trailing "--" after the boundary marks the end of the multipart body.
                writer.flush()
            }

            // 处理响应
            when (connection.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    // An empty 200 body is reported as a failure with the message "unKnown".
                    if (response.isEmpty()) {
                        callback(false, "unKnown")
                    } else {
                        val jsonObject = JSONObject(response)
                        // A missing ret_code defaults to -1, so it counts as failure here, unlike
                        // the 0 default in EventUploader.
                        val ret_code = jsonObject.optInt("ret_code",-1)
                        val ret_msg = jsonObject.optString("ret_msg","")
                        callback(ret_code == 0, ret_msg)
                    }
                }
                else -> {
                    val errorStream = connection.errorStream
                    // errorStream can be null, in which case the message falls back to "Unknown
                    // error".
                    val errorResponse = errorStream?.bufferedReader()?.readText() ?: "Unknown error"
                    callback(false, "Upload failed with code: ${connection.responseCode}, message: $errorResponse")
                }
            }
        } catch (e: Exception) {
            // This also catches malformed JSON in a 200 reply and I/O errors while streaming
            // files.
            callback(false, "Exception: ${e.message}")
        } finally {
            connection?.disconnect()
        }
    }
}
