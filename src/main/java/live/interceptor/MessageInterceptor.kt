/*
 * Declares one check: intercept returns true when data should be intercepted.
 */
package live.interceptor

/**
 * 消息拦截器
 */
interface MessageInterceptor<T> {
    fun intercept(data: T): Boolean
}
