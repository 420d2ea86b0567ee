/*
 * Holds the state a payment flow shares: the activity, the pay data, a main-looper Handler, the
 * current member and a request-parameter map that subclasses fill in startPay. The caller sets
 * callback to receive start, success and error events.
 */
package app.pay

import payment.PayCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.main.PopupGuard
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.pay.module.bean.PayData

abstract class BasePayHandler(context: Activity?, data: PayData?) {

    private val tag: String = AliPayResultHandler::class.java.simpleName

    protected var params = HashMap<String, String>()

    protected var handler: Handler? = Handler(Looper.getMainLooper())
    protected var member: CurrentMember? = ExtCurrentMember.mine(PopupGuard.currentContext)
    protected var activity: Activity? = context
    /**
     * The JvmName getters keep these property getters from clashing on the JVM with the explicit
     * getPayData() and getCallback() methods below.
     */
    @get:JvmName("payDataRef")
    protected var payData: PayData? = data

    @get:JvmName("callbackRef")
    var callback: PayCallback? = null

    fun getCallback(): PayCallback? = callback

    fun getPayData(): PayData? = payData

    open fun getTag(): String = tag

    open fun onAuthInfo(authInfo: String?) {

    }

    abstract fun startPay(from: String?)

}
