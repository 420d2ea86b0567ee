package com.yidui.model.ext

import android.content.Context
import com.google.gson.Gson
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.PrefUtils

/**
 * The logged-in member, kept as JSON in the app's store and cached in memory. Without a
 * saved member, mine() gives an empty one (not logged in).
 */
object ExtCurrentMember {

    const val KEY_CURRENT_MEMBER = "current_member"

    private val gson = Gson()

    @Volatile
    private var cached: CurrentMember? = null

    @JvmStatic
    fun mine(context: Context?): CurrentMember {
        cached?.let { return it }
        val json = PrefUtils.getString(context ?: AppContextHolder.getContext(), KEY_CURRENT_MEMBER)
        val member = json?.let { runCatching { gson.fromJson(it, CurrentMember::class.java) }.getOrNull() } ?: CurrentMember()
        cached = member
        return member
    }

    @JvmStatic
    fun save(context: Context?, member: CurrentMember?) {
        cached = member
        PrefUtils.putString(context ?: AppContextHolder.getContext(), KEY_CURRENT_MEMBER, member?.let { gson.toJson(it) })
    }

    /** Saves [member] (a fresh profile of the logged-in member) as the current member, keeping the stored token. */
    @JvmStatic
    fun save(context: Context?, member: com.yidui.ui.me.bean.V2Member?) {
        if (member == null || member is CurrentMember) return save(context, member as CurrentMember?)
        val current = gson.fromJson(gson.toJson(member), CurrentMember::class.java)
        current.token = mine(context).token
        save(context, current)
    }

    /** The logged-in member's id, or "" when nobody is logged in. */
    @JvmStatic
    fun uid(): String = mine(null).id ?: ""
}
