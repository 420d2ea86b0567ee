package app.common.living

import android.content.Context
import app.common.web.WebRouter
import com.yidui.model.ext.ExtCurrentMember

/**
 * Live module entry for members without live permission: opens the page where they apply for it.
 */
class LivingModule private constructor() {

    fun agoraModuleLiving(context: Context?) {
        val memberId = ExtCurrentMember.mine(context).id
        WebRouter.fetchMedal(context, memberId) { ok, medal ->
            if (ok) WebRouter.openUrl(context, medal?.web_url)
        }
    }

    companion object {
        private val instance = LivingModule()

        @JvmStatic
        fun getInstance(): LivingModule = instance
    }
}
