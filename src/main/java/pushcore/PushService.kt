package pushcore

import analytics.AnalyticsService
import android.content.Context
import com.mltech.base.push.constant.PushServiceType
import fb.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.ServiceLoader

/**
 * One push channel. [PushCore] finds the channels (listed under META-INF/services), sets up those
 * the device supports and signs them in with the member.
 */
abstract class PushService {
    abstract fun getServiceType(): PushServiceType

    abstract fun isSupported(context: Context): Boolean

    abstract fun init2(context: Context)

    abstract fun login(context: Context, uid: String?)

    abstract fun logout(context: Context, uid: String?)

    /** Hands the channel's token to the push SDK that delivers the app's messages. */
    abstract fun setDeviceToken2(context: Context, token: String): Boolean

    fun reporter(): PushReporter = PushReporter
}

/** Records what the push channels did, and registers their tokens with the server. */
object PushReporter {

    interface PushTokenApi {
        @FormUrlEncoded
        @POST("v3/push/token")
        fun registerToken(@Field("type") type: String, @Field("token") token: String): Call<Any>
    }

    fun reportInit(type: PushServiceType, success: Boolean, code: Int, msg: String) =
        AnalyticsService.track("/push/init", mapOf("type" to type.value, "success" to success, "code" to code, "msg" to msg))

    fun reportLogin(type: PushServiceType, success: Boolean, code: Int, msg: String) =
        AnalyticsService.track("/push/login", mapOf("type" to type.value, "success" to success, "code" to code, "msg" to msg))

    fun reportToken(type: PushServiceType, token: String, from: String) {
        AnalyticsService.track("/push/token", mapOf("type" to type.value, "from" to from, "has_token" to token.isNotEmpty()))
        if (token.isEmpty()) return
        ServiceLocator.get(PushTokenApi::class.java).registerToken(type.value, token).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {}
            override fun onFailure(call: Call<Any>, t: Throwable) {}
        })
    }
}

/** The push channels of the app, found by [ServiceLoader]; only those the device supports are kept. */
object PushCore {
    @Volatile
    private var services: List<PushService> = emptyList()

    fun init(context: Context) {
        services = ServiceLoader.load(PushService::class.java, PushService::class.java.classLoader)
            .filter { it.isSupported(context) }
        services.forEach { it.init2(context) }
    }

    fun services(): List<PushService> = services

    fun login(context: Context, uid: String?) = services.forEach { it.login(context, uid) }

    fun logout(context: Context, uid: String?) = services.forEach { it.logout(context, uid) }
}
