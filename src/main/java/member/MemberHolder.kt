package member

import app.main.AppDelegate
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember

object MemberHolder {
    /** The logged-in member, or null when nobody is logged in. */
    @JvmStatic
    fun get(): CurrentMember? = ExtCurrentMember.mine(AppDelegate.appContextOrNull).takeIf { !it.id.isNullOrEmpty() }
}
