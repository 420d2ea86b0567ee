/*
 * Keeps a mutable list of interceptors for one message type. A message counts as intercepted as
 * soon as any interceptor accepts it.
 */
package live.interceptor

import logging.LogFactory

class InterceptorManager<T> {

    private val tag = InterceptorManager::class.java.simpleName

    private val interceptors = mutableListOf<MessageInterceptor<T>>()

    fun addInterceptor(interceptor: MessageInterceptor<T>) {
        // Duplicates are not checked. remove drops only the first equal entry.
        interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: MessageInterceptor<T>) {
        interceptors.remove(interceptor)
    }

    fun isIntercepted(data: T): Boolean {
        // any stops at the first true, so later interceptors are skipped. An empty list gives
        // false.
        return interceptors.any { it.intercept(data) }
    }

    fun clear() {
        interceptors.clear()
        LogFactory.getLogger().i(tag, "clear :: list = ${interceptors.size}")
    }
}
