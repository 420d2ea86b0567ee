package app.callback

/**
 * 不用每个业务 case 都完整实现一个 Callback
 * 例如只有回调成功和回调失败的业务，实现 onSuccess和onFailed即可
 */
interface Callback<T> {

    fun onStart() {
    }

    /**
     * The exception may be null. Like onStart, this defaults to a no-op.
     */
    fun onException(exception: Throwable?) {
    }

    fun onFailed(code: Int)

    fun onSuccess(param: T)
}
