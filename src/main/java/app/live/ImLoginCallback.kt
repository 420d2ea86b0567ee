/*
 * Turns the login callback into one boolean result: true on success, false on an exception or a
 * failure code, and nothing when no lambda is given.
 */
package app.live

import app.callback.Callback
import com.mltech.core.im.common.bean.ImLoginBean

class ImLoginCallback(private val resultCallback: ((Boolean) -> Unit)?) : Callback<ImLoginBean> {

    override fun onSuccess(bean: ImLoginBean) {
        resultCallback?.invoke(true)
    }

    override fun onException(e: Throwable?) {
        resultCallback?.invoke(false)
    }

    override fun onFailed(failedCode: Int) {
        resultCallback?.invoke(false)
    }

}
