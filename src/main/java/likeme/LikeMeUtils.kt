package likeme

import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.V3Configuration
import com.yidui.ui.me.bean.CurrentMember

/** The rules of the "who likes me" list: when it is on, for whom, and whether it needs VIP. */
object LikeMeUtils {
    @JvmStatic
    fun isFeatureOn(): Boolean = LikeMeOptHelper.isLikeMeOpt()

    /** The configured style applies to [member]: it is set, and made for the member's sex or all. */
    @JvmStatic
    fun isConfigMatched(config: ConfigurationModel?, member: CurrentMember?): Boolean {
        val opt = config?.like_me_opt ?: return false
        return opt.sex == null || opt.sex == member?.sex
    }

    /** Whether seeing who liked [member] takes VIP, as the configuration says. */
    @JvmStatic
    fun isVipRequired(v3Configuration: V3Configuration?, member: CurrentMember?): Boolean =
        v3Configuration?.like_me_vip_required == true
}
