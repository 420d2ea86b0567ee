/*
 * Kotlin extensions that show, hide or inflate a data-binding ViewStubProxy. They accept a null
 * proxy and return its binding cast to the caller's type.
 */
package app.conversation.ui

import android.view.View
import androidx.databinding.ViewStubProxy
import logging.getLogger

object ViewStubHelper {

    @JvmField
    val TAG: String = ViewStubHelper::class.java.simpleName

    fun <T> ViewStubProxy?.setVisible(visible: Boolean): T? {
        if (visible) {
            // Making a ViewStub visible inflates it, so showing an uninflated stub inflates it
            // here. Hiding an uninflated stub does nothing, so hiding never triggers inflation.
            if (this == null || !this.isInflated) {
                this?.viewStub?.visibility = View.VISIBLE
            } else {
                this.binding?.root?.visibility = View.VISIBLE
            }
        } else {
            if (this?.isInflated == true) {
                this.binding?.root?.visibility = View.GONE
            }
        }
        return this?.binding as? T
    }

    fun <T> ViewStubProxy?.getBinding(): T? {
        this.inflateIfNeeded()
        return this?.binding as? T
    }

    fun ViewStubProxy?.inflateIfNeeded() {
        getLogger().i(
            TAG,
            "check :: viewStub=${this?.viewStub?.inflatedId},isInflated = ${this?.isInflated}"
        )
        // A ViewStub can be inflated only once, so a proxy that is already inflated returns early.
        if (this == null || this.isInflated) {
            return
        }
        this.viewStub?.inflate()
    }

}
