package com.yidui.ui.pay

import com.yidui.utils.AppConfig

/** The pay experiments (first-pay offers) the configuration turned on, by key. */
object PayExpUtils {
    @JvmStatic
    fun isEnabled(key: String): Boolean = AppConfig.getV3Configuration()?.pay_exp_enabled?.contains(key) == true
}
