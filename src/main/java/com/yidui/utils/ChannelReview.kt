package com.yidui.utils

import android.content.Context
import android.content.pm.PackageManager
import com.mltech.core.common.utils.AppContextHolder

/**
 * What the app's distribution channel changes: while a channel's build is under store review
 * (a flag the backend sets, saved under [KEY_REVIEWING]) live content is hidden; a channel may
 * also pick a list style (A..H, or "alt") and mark itself a vest build through the manifest
 * meta-data [META_STYLE] and [META_VEST].
 */
object ChannelReview {

    const val KEY_REVIEWING = "channel_reviewing"
    const val META_STYLE = "CHANNEL_STYLE"
    const val META_VEST = "CHANNEL_VEST"
    const val META_APP_KEY = "APP_KEY"

    /** The channel's display settings; hintCardUiStyle and listAvatarStyle pick item variants. */
    class FlavorConfig(val msg: MsgConfig = MsgConfig()) {
        class MsgConfig(var hintCardUiStyle: Int = 0, var listAvatarStyle: Int = 0)
    }

    private fun meta(context: Context?, key: String): Any? {
        val ctx = context ?: AppContextHolder.getContext()
        return try {
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData?.get(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun style(): String = meta(null, META_STYLE)?.toString()?.trim()?.uppercase() ?: ""

    @JvmStatic fun setReviewing(reviewing: Boolean) = PrefUtils.putBoolean(KEY_REVIEWING, reviewing)
    @JvmStatic fun isReviewing(): Boolean = PrefUtils.getBoolean(KEY_REVIEWING, false)
    @JvmStatic fun isPassed(): Boolean = !isReviewing()
    @JvmStatic fun isLiveHidden(): Boolean = isReviewing()
    @JvmStatic fun isLiveTagHidden(): Boolean = isReviewing()
    @JvmStatic fun isHintCardHidden(): Boolean = isReviewing()
    @JvmStatic fun isAuthEnabled(): Boolean = !isReviewing()
    @JvmStatic fun isVest(): Boolean = meta(null, META_VEST)?.toString() == "true"

    @JvmStatic fun isStyleA(): Boolean = style() == "A"
    @JvmStatic fun isStyleB(): Boolean = style() == "B"
    @JvmStatic fun isStyleC(): Boolean = style() == "C"
    @JvmStatic fun isStyleD(): Boolean = style() == "D"
    @JvmStatic fun isStyleE(): Boolean = style() == "E"
    @JvmStatic fun isStyleF(): Boolean = style() == "F"
    @JvmStatic fun isStyleG(): Boolean = style() == "G"
    @JvmStatic fun isStyleH(): Boolean = style() == "H"
    @JvmStatic fun isAltStyle(): Boolean = style() == "ALT"
    @JvmStatic fun useAlternateLayout(): Boolean = isAltStyle()
    /** Round avatars belong to the vest builds' list style. */
    @JvmStatic fun isRoundAvatarStyle(): Boolean = isVest()

    // The home card layout of the channel's style.
    @JvmStatic fun isCompact(): Boolean = style() == "COMPACT"
    @JvmStatic fun isStandard(): Boolean = style() == "STANDARD"
    @JvmStatic fun isFlatA(): Boolean = style() == "FLAT_A"
    @JvmStatic fun isFlatB(): Boolean = style() == "FLAT_B"
    @JvmStatic fun isFlatC(): Boolean = style() == "FLAT_C"
    @JvmStatic fun isFlatD(): Boolean = style() == "FLAT_D"
    @JvmStatic fun isWide(): Boolean = style() == "WIDE"
    @JvmStatic fun isWideAlt(): Boolean = style() == "WIDE_ALT"
    @JvmStatic fun isHorizontal(): Boolean = style() == "HORIZONTAL"
    @JvmStatic fun isRounded(): Boolean = style() == "ROUNDED"
    @JvmStatic fun isSquare(): Boolean = style() == "SQUARE"
    @JvmStatic fun isTall(): Boolean = style() == "TALL"
    @JvmStatic fun isNearbyHidden(): Boolean = isReviewing()

    @JvmStatic fun getFlavorConfig(): FlavorConfig? =
        if (style().isEmpty()) null else FlavorConfig(FlavorConfig.MsgConfig(if (isAltStyle()) 1 else 0, if (isVest()) 1 else 0))

    @JvmStatic fun getAppKey(context: Context?): String = meta(context, META_APP_KEY)?.toString() ?: ""

    /** Identity checks: off while the channel is under review. */
    object AuthConfig {
        @JvmStatic fun isReviewing(): Boolean = ChannelReview.isReviewing()
        @JvmStatic fun isRealNameOpen(): Boolean = !isReviewing()
        @JvmStatic fun isFaceOpen(): Boolean = !isReviewing()
        @JvmStatic fun isBlocked(): Boolean = isReviewing()
        @JvmStatic fun isSolidifyFamilyTestDisabled(): Boolean = isReviewing()
    }
}
