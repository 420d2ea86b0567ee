package fb

import android.os.Handler
import android.os.Looper
import network.ApiCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.SpHolder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands out the app's REST services: one Retrofit client on [baseUrl] (OkHttp, Gson, the app's
 * [ApiCallAdapterFactory], callbacks on the main thread) and one instance per service interface.
 * The other `ServiceLocator` names the code imports resolve to this object.
 */
object ServiceLocator {

    /** How much the user has agreed to share; requests run at every level. */
    enum class PrivacyLevel { NONE, BASIC, FULL }

    private const val BASE_URL_PROPERTY = "yidui.api.base_url"
    private const val DEVICE_ID_KEY = "network_device_id"

    private var configuredUrl: String? = null

    /**
     * Where the backend is: the value set here, else the system property "yidui.api.base_url" as
     * it stands when the client is built (the backend stand-in sets it when it starts, which may
     * be after the app's start). Changing it drops the built client.
     */
    @JvmStatic
    var baseUrl: String
        get() = configuredUrl ?: System.getProperty(BASE_URL_PROPERTY) ?: "http://localhost/"
        set(value) {
            configuredUrl = value
            resetState()
        }

    /** Holds the request token of the network layer. */
    @JvmStatic
    val tokenManager = lb.TokenManager()

    /** True once device data was stored; [clearData] wipes it. */
    val dataDirty = AtomicBoolean(false)

    @Volatile
    private var client: Retrofit? = null
    private val services = ConcurrentHashMap<Class<*>, Any>()

    private val mainExecutor = Executor { command ->
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else Handler(Looper.getMainLooper()).post(command)
    }

    @JvmStatic
    val instance: ServiceLocator get() = this

    @JvmStatic
    val apiFactory: ServiceLocator get() = this

    @JvmStatic
    val retrofit: Retrofit
        get() = client ?: synchronized(this) {
            client ?: build().also { client = it }
        }

    private fun build(): Retrofit {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val http = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http)
            .callbackExecutor(mainExecutor)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addCallAdapterFactory(app.network.ResultCallAdapterFactory())
            .addCallAdapterFactory(app.network.CoroutineDeferredCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(json.JsonParser.gson))
            .build()
    }

    /** The one instance of the REST interface [service]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) } as T

    @JvmStatic
    fun <T> getService(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> create(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> service(service: Class<T>): T = get(service)

    /** This install's id, made once and kept in the app store. */
    @JvmStatic
    val deviceId: String
        get() {
            val store = SpHolder.get()
            store.getString(DEVICE_ID_KEY)?.let { return it }
            val id = UUID.randomUUID().toString()
            store.putString(DEVICE_ID_KEY, id)
            dataDirty.set(true)
            return id
        }

    /** Drops the client and the services so the next request builds them anew. */
    @JvmStatic
    fun resetState() {
        synchronized(this) {
            client = null
            services.clear()
        }
    }

    /** Forgets the stored device data and the built client. */
    @JvmStatic
    fun clearData() {
        SpHolder.get().remove(DEVICE_ID_KEY)
        dataDirty.set(false)
        resetState()
    }
}
