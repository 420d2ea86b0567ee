package likeme

import com.yidui.utils.AppConfig

/** Whether the new style of the "who likes me" list is switched on in the configuration. */
object LikeMeOptHelper {
    @JvmStatic
    fun isLikeMeOpt(): Boolean = AppConfig.getConfig().like_me_opt?.opt == 1
}
