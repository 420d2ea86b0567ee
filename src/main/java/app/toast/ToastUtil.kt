package app.toast

import android.view.Gravity
import com.mltech.core.common.utils.ToastUtil as CoreToast

/** The app's toasts, shown through the core [CoreToast]. `toast.ToastUtil` resolves here too. */
object ToastUtil {
    @JvmStatic
    fun show(text: String?) = CoreToast.show(text)

    @JvmStatic
    fun show(resId: Int) = CoreToast.show(resId)

    @JvmStatic
    fun showRes(resId: Int) = CoreToast.show(resId)

    @JvmStatic
    fun showToast(text: String?) = CoreToast.show(text)

    @JvmStatic
    fun showToast(resId: Int) = CoreToast.show(resId)

    @JvmStatic
    fun showText(text: String?) = CoreToast.show(text)

    /** A toast placed by [gravity] (0 means centred) and offset by x/y pixels. */
    @JvmStatic
    fun showAt(text: String?, gravity: Int, xOffset: Int, yOffset: Int) =
        CoreToast.showAt(text, if (gravity == 0) Gravity.CENTER else gravity, xOffset, yOffset)
}
