package network

import com.yidui.model.net.ApiResult
import okhttp3.ResponseBody

/**
 * A backend reply as the app's callbacks see it: the HTTP outcome of the wrapped Retrofit
 * response and its parsed body, readable as [body] or [data].
 */
class ApiResponse<T>(private val response: retrofit2.Response<T>) {

    /** HTTP status in 200..299. */
    val isSuccessful: Boolean get() = response.isSuccessful

    /** A 2xx reply that carried a body. */
    val isSuccess: Boolean get() = response.isSuccessful && response.body() != null

    val body: T? get() = response.body()

    fun body(): T? = response.body()

    /** The renamed [isSuccessful] and [body] some callers use. */
    fun a0f(): Boolean = response.isSuccessful

    fun a0a(): T? = response.body()

    val data: T? get() = response.body()

    fun data(): T? = response.body()

    fun errorBody(): ResponseBody? = response.errorBody()

    /** The error body's text, read once. */
    val errorText: String? by lazy {
        try {
            response.errorBody()?.string()
        } catch (e: java.io.IOException) {
            null
        }
    }

    /**
     * The backend's result for a failed reply: the error body parsed as an [ApiResult], else one
     * holding the HTTP status and message.
     */
    fun errorResult(): ApiResult =
        json.JsonParser.fromJson(errorText, ApiResult::class.java)
            ?: ApiResult(response.code(), "请求失败（${response.code()}）${response.message()}")

    fun code(): Int = response.code()

    fun message(): String = response.message()

    fun raw(): okhttp3.Response = response.raw()

    /** The Retrofit response this wraps. */
    fun response(): retrofit2.Response<T> = response
}
