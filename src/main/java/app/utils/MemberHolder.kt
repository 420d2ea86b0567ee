package app.utils

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember

object MemberHolder {
    /** The signed-in member's id, or null when nobody is signed in. */
    @JvmStatic
    fun getMemberId(): String? = ExtCurrentMember.mine(AppContextHolder.getContext()).id?.takeIf { it.isNotEmpty() }
}
