package util

import com.mltech.core.common.utils.AppContextHolder

/** Toasts for Java callers: plain text or a string resource. */
object ToastUtil {
    @JvmStatic
    fun showMessage(text: String?) {
        com.mltech.core.common.utils.ToastUtil.showToast(text)
    }

    @JvmStatic
    fun showMessageRes(resId: Int) {
        val context = AppContextHolder.getContext()
        showMessage(context.getString(resId))
    }
}
