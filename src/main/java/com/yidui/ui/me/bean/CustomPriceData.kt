package com.yidui.ui.me.bean

import java.io.Serializable

/** Prices shown on the custom-price page; the option lists are null when that price is hidden. */
data class CustomPriceData(
    val msg_rose_count: Int = 0,
    val a_1v1_price: Int = 0,
    val v_1v1_price: Int = 0,
    val msg_rose_count_list: List<Int>? = null,
    val a_1v1_price_list: List<Int>? = null,
    val v_1v1_price_list: List<Int>? = null,
    val android_rule: String? = null
) : Serializable
