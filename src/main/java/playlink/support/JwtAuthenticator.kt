/*
 * Gets an access token by POSTing app_id and user_id as JSON to a login endpoint, then caches it
 * in private SharedPreferences with its refresh token, expiry and the ids. getValidAccessToken
 * reuses the cached token while it has more than 60 seconds left and matches both ids; otherwise
 * it calls login. getInstance shares one instance built from the application context.
 */
package playlink.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * JWT 鉴权服务
 * 提供 token 获取、缓存功能
 */
class JwtAuthenticator(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("jwt_auth_prefs", Context.MODE_PRIVATE)

    /**
     * 获取有效的 Access Token
     * 如果当前 Token 即将过期（小于60秒），会重新登录获取
     * @param appId 应用ID
     * @param userId 用户ID
     */
    suspend fun getValidAccessToken(appId: String, userId: String): String {
        return withContext(Dispatchers.IO) {
            val accessToken = preferences.getString("access_token", null)
            val expiresAt = preferences.getLong("expires_at", 0L)
            val savedAppId = preferences.getString("app_id", "")
            val savedUserId = preferences.getString("user_id", "")
            // Expiry is stored in epoch seconds, so the clock is converted to seconds before
            // comparing.
            val now = System.currentTimeMillis() / 1000

            // Token 未过期且 app_id/user_id 未变化，直接返回
            if (accessToken != null && expiresAt > now + 60 && 
                savedAppId == appId && savedUserId == userId) {
                return@withContext accessToken
            }

            // Token 过期、app_id/user_id 变化或不存在，需要重新登录
            login(appId, userId)
        }
    }

    /**
     * 登录获取新的 Token
     */
    private suspend fun login(appId: String, userId: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL("https://login.example:81/api/auth/login")
                val connection = url.openConnection() as HttpURLConnection

                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept", "application/json")
                connection.doOutput = true
                connection.connectTimeout = 15000
                connection.readTimeout = 15000

                // 构建请求体
                val requestBody = JSONObject().apply {
                    put("app_id", appId)
                    put("user_id", userId)
                }.toString()

                // 发送请求
                OutputStreamWriter(connection.outputStream, StandardCharsets.UTF_8).use { writer ->
                    writer.write(requestBody)
                    writer.flush()
                }

                // 读取响应
                val responseCode = connection.responseCode
                // Any non-200 status becomes an IOException before the body is read.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP error code: $responseCode")
                }

                val reader = BufferedReader(
                    InputStreamReader(connection.inputStream, StandardCharsets.UTF_8)
                )
                val responseText = reader.use { it.readText() }

                val responseObj = JSONObject(responseText)
                // A 200 reply still needs code 0; optInt also yields 0 when code is absent. Any
                // other value raises the reply's msg as an IOException.
                if (responseObj.optInt("code") != 0) {
                    throw IOException("API error: ${responseObj.optString("msg")}")
                }

                val data = responseObj.getJSONObject("data")
                val newAccessToken = data.getString("access_token")
                val newRefreshToken = data.getString("refresh_token")
                val expiresIn = data.getInt("expires_in")
                // expires_in is added as seconds to the current epoch seconds, which matches the
                // check in getValidAccessToken.
                val expiresAt = System.currentTimeMillis() / 1000 + expiresIn

                // 保存到 SharedPreferences
                preferences.edit().apply {
                    putString("access_token", newAccessToken)
                    putString("refresh_token", newRefreshToken)
                    putLong("expires_at", expiresAt)
                    putString("app_id", appId)
                    putString("user_id", userId)
                    apply()
                }

                newAccessToken
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    companion object {
        /** Static entry to [login] for compiled continuation code. */
        @JvmStatic
        suspend fun login(authenticator: JwtAuthenticator, appId: String?, userId: String?): String =
            authenticator.login(appId.orEmpty(), userId.orEmpty())

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: JwtAuthenticator? = null

        fun getInstance(context: Context): JwtAuthenticator {
            // Double-checked locking: the volatile field is read without the lock and again inside
            // it, so concurrent first calls create only one instance.
            return instance ?: synchronized(this) {
                instance ?: JwtAuthenticator(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
