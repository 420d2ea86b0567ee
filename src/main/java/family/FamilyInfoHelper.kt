package family

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember

object FamilyInfoHelper {
    /** The signed-in member's id, or null when nobody is signed in. */
    @JvmStatic
    fun getUserId(): String? = ExtCurrentMember.mine(AppContextHolder.getContext()).id
}
