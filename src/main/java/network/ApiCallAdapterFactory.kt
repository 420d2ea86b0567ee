package network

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
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Any = if (raw == Deferred::class.java) Deferred(call) else ApiCall(call)
        }
    }
}
