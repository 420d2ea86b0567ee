package com.mltech.core.common.utils

/** A plain short toast; see [ToastUtil]. */
object CommonToast {
    @JvmStatic
    fun show(text: String?) = ToastUtil.show(text)
}
