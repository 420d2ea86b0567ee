package network

import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets REST interface methods return [ApiCall] or [Deferred] in place of a Retrofit Call. */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw != ApiCall::class.java && raw != Deferred::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        // An ApiCall's callbacks come on the client's callback executor, as a plain Call's do.
        @Suppress("UNCHECKED_CAST")
        val delivering = retrofit.nextCallAdapter(this, TypeToken.getParameterized(Call::class.java, bodyType).type, annotations) as CallAdapter<Any, Call<Any>>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Any = if (raw == Deferred::class.java) Deferred(call) else ApiCall(delivering.adapt(call))
        }
    }
}
