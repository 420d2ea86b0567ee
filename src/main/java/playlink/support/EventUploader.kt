/*
 * Sends one event record per call to a reporting endpoint as a JSON POST and turns the reply into
 * a Result instead of throwing. Each call first fetches an access token from JwtAuthenticator for
 * the given appId and userId and sends it as the Authorization header. getInstance hands out one
 * shared instance. The region and language fields are read into the query string at every call, so
 * values set before uploadEvent apply to that request. The endpoint host is picked once, on first
 * use, from the SDK test-environment flag.
 */
package playlink.support

import android.content.Context
import com.milian.playlink.core.PlayLinkSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * 事件数据上传器，用于单条数据直传。
 */
class EventUploader(context: Context) {

    private val service = JwtAuthenticator.getInstance(context.applicationContext)
    var region: String = ""
    var language: String = ""
    /**
     * Evaluated lazily on the first buildUrl call and then fixed; a null SDK instance or config
     * selects the production host.
     */
    private val baseUrl: String by lazy {
        if (PlayLinkSDK.instance?.config?.isTestEnv == true) {
            "https://report-test.service.example/v2/game_center/sdk_data"
        } else {
            "https://report.service.example/v2/game_center/sdk_data"
        }
    }

    /**
     * 单条上传事件数据
     * @param eventData 事件数据字符串
     * @param appId 应用 ID
     * @param userId 用户 ID
     * @param gameType 游戏类型
     * @return Result<Boolean> 上传结果，成功返回 true
     */
    suspend fun uploadEvent(
        eventData: String,
        appId: String,
        userId: String,
        gameType: String
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // 参数校验
            if (eventData.isEmpty()) {
                return@withContext Result.failure(
                    IllegalArgumentException("Event data cannot be empty")
                )
            }

            // Only eventData and userId are checked here; appId and gameType are sent as given,
            // even when empty.
            if (userId.isEmpty()) {
                return@withContext Result.failure(
                    IllegalArgumentException("User ID cannot be empty")
                )
            }

            // 获取权限令牌
            val token = service.getValidAccessToken(appId, userId)
            // 准备 HTTP 请求头
            val headers = mapOf("Authorization" to token)
            // 准备请求体
            val requestBody = JSONObject().apply {
                // eventData goes in as a JSON string value, so it is sent escaped inside the body
                // rather than as a nested object.
                put("app_id", appId)
                put("game_type", gameType)
                put("sdk_data", eventData)
            }.toString()

            // POST 请求
            val response = HttpClient.post(buildUrl(), requestBody, headers) as String

            // 解析返回数据
            if (response.isBlank()) {
                // A blank reply body counts as success.
                return@withContext Result.success(true)
            }

            // A non-JSON reply throws JSONException, which the catch below turns into a failure.
            val jsonObject = JSONObject(response)
            // optInt returns 0 when ret_code is missing or not numeric, so a JSON reply without
            // ret_code also counts as success.
            val ret_code = jsonObject.optInt("ret_code")
            if (ret_code == 0) {
                Result.success(true)
            } else {
                Result.failure(
                    IOException("API error: ${jsonObject.optString("ret_msg")}")
                )
            }
        } catch (e: Exception) {
            // Errors from token fetch, the HTTP call, the String cast or parsing are logged only
            // when the SDK instance exists, then returned as failure.
            PlayLinkSDK.instance?.logger
                ?.logException("EventUploader", "uploadEvent failed", e)
            Result.failure(e)
        }
    }

    private fun buildUrl(): String {
        // With region "sg" and language "en" this gives baseUrl?region=sg&language=en; empty
        // fields still produce region=&language=.
        return "$baseUrl?region=$region&language=$language"
    }

    companion object {
        @Volatile
        private var instance: EventUploader? = null

        /**
         * 获取 EventUploader 单例实例
         */
        fun getInstance(context: Context): EventUploader {
            // Double-checked locking on the companion; once created, the context passed to later
            // calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: EventUploader(
                    context.applicationContext
                ).also { instance = it }
            }
        }
    }
}
