package network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor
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

            override fun adapt(call: Call<Any>): Any {
                // Callbacks run on the client's callback executor (the main thread), as a plain Call's do.
                val onExecutor = retrofit.callbackExecutor()?.let { ExecutorCall(call, it) } ?: call
                return if (raw == Deferred::class.java) Deferred(onExecutor) else ApiCall(onExecutor)
            }
        }
    }

    /** [delegate] with its callbacks handed to [executor]. */
    private class ExecutorCall<T>(private val delegate: Call<T>, private val executor: Executor) : Call<T> by delegate {
        override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = executor.execute { callback.onResponse(this@ExecutorCall, response) }
            override fun onFailure(call: Call<T>, t: Throwable) = executor.execute { callback.onFailure(this@ExecutorCall, t) }
        })

        override fun clone(): Call<T> = ExecutorCall(delegate.clone(), executor)
    }
}
