package member

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember

object MemberHolder {
    /** The logged-in member, or null when nobody is logged in. */
    @JvmStatic
    fun get(): CurrentMember? = ExtCurrentMember.mine(AppContextHolder.getContext()).takeIf { !it.id.isNullOrEmpty() }

    @JvmStatic
    fun getMember(): CurrentMember? = get()
}
