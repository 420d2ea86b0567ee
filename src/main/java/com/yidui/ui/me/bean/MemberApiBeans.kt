package com.yidui.ui.me.bean

import java.io.Serializable

/** Extra state of the "mine" page: whether removing a sweetheart was paid for (1). */
data class MineExtraResponse(val removeSweetheartIsPay: Int = 0) : Serializable

/** The member's charm level and what the next level takes. */
data class CharmDetailBean(
    val level: Int = 0,
    val charm_value: Long = 0L,
    val next_level_value: Long = 0L,
    val icon_url: String? = null,
    val pop_title: String? = null,
    val pop_content: String? = null
) : Serializable

/** The daily tasks entry of the "mine" page. */
data class DailyTaskBean(
    val visiable: Boolean = false,
    val title: String? = null,
    val url: String? = null
) : Serializable

/** The achievement labels shown on the member's profile. */
data class MemberAchieveResponse(val labels: List<String>? = null) : Serializable

/** The love-room prices a member set and the choices offered. */
data class CustomPriceResponse(
    val msg_rose_count: Int = 0,
    val a_1v1_price: Int = 0,
    val v_1v1_price: Int = 0,
    val is_show_msg_price: Boolean = false,
    val is_show_1v1_price: Boolean = false,
    val msg_rose_count_list: List<Int>? = null,
    val a_1v1_price_list: List<Int>? = null,
    val v_1v1_price_list: List<Int>? = null,
    val android_rule: String? = null
) : Serializable
