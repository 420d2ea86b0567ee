package app.message.ui

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember

/** The guide shown to members who joined recently. */
class NewMemberGuide {

    /** Whether the current member is a man who joined within the new-member window. */
    fun isMaleInNewAb(): Boolean {
        val context = AppContextHolder.getContext()
        return ExtCurrentMember.mine(context).isMale && V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)
    }

    companion object {
        @JvmStatic
        val instance: NewMemberGuide by lazy { NewMemberGuide() }
    }
}
