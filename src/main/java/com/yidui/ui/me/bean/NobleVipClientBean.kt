package com.yidui.ui.me.bean

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A noble rank's client assets: its name and the icon shown beside a member's name. */
data class NobleVipClientBean(
    val name: String? = null,
    val info_noble_url: String? = null,
) {
    companion object {
        const val PREFS = "noble_vip_client"
        const val KEY_LIST = "list"

        /** The icons of every noble rank, as the config saved them (JSON list), or empty. */
        fun savedList(context: Context): List<NobleVipClientBean> {
            val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LIST, null) ?: return emptyList()
            return runCatching {
                Gson().fromJson<List<NobleVipClientBean>>(json, object : TypeToken<List<NobleVipClientBean>>() {}.type)
            }.getOrNull().orEmpty()
        }

        /** The assets of the member's noble rank; null without a rank or one the config lacks. */
        fun obtainNobleVipIcon(nobleName: String?, context: Context): NobleVipClientBean? {
            if (nobleName.isNullOrEmpty()) return null
            return savedList(context).firstOrNull { it.name == nobleName }
        }
    }
}
