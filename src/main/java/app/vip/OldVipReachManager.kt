/*
 * Shows the older BuyVipCenterDialog behind a config switch, a VIP check, a rose-purchase
 * condition for pay scenes and frequency limits. canShow reads the config once and passes it to
 * passesLimits, which applies weekly, daily and per-scene caps split into social and pay buckets.
 * Counters live in SpHolder preferences under fixed old_vip_reach_ keys plus the member id, with
 * daily counts reset lazily on read and weekly counts kept as pruned timestamp lists. Quota is
 * charged only when the dialog reports it was shown.
 */
package app.vip

import androidx.fragment.app.FragmentActivity
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.base.view.vip.BuyVipCenterDialog
import com.yidui.utils.ActivityUtils
import prefs.SpHolder
import app.main.PopupGuard
import app.live.misc.RoseBuyHelper
import app.vip.VipReachNewStyle.SceneType
import common.LoginUtils
import common.TimeFormatter
import java.util.Date

/**
 * 老版本会员触达弹窗管理器（BuyVipCenterDialog）
 * 负责频控、场景判断和配置读取
 */
object OldVipReachManager {

    /**
     * True only when an entry matching this package exists and has the switch on.
     */
    @JvmStatic
    val isOldVipReachDialogEnabled: Boolean
        get() = getReachConfig()?.enable_old_vip_reach_dialog == true

    /**
     * 尝试显示老版本会员触达弹窗
     * @return true 表示弹窗已显示
     */
    @JvmStatic
    fun showBuyVipCenterDialog(scene: SceneType, actionScene: String?, onDismissWithoutVip: (() -> Unit)?): Boolean {
        if (!canShow(scene)) {
            return false
        }
        val activity = PopupGuard.getCurrentActivity() as? FragmentActivity ?: return false
        if (!LoginUtils.isLoggedIn(activity)) {
            return false
        }
        val dialog = BuyVipCenterDialog.newInstance(scene)
        dialog.actionScene = actionScene
        dialog.onDismissCallback = onDismissWithoutVip
        // Counting happens in this callback, so a dialog that never reports shown uses no quota.
        dialog.onShownCallback = { onBuyVipDialogShown(it) }
        dialog.show(activity.supportFragmentManager, "BuyVipCenterDialog")
        return true
    }

    /** 弹窗展示后记录频控计数 */
    private fun onBuyVipDialogShown(scene: SceneType) {
        recordShown(scene)
    }

    private fun canShow(scene: SceneType): Boolean {
        // Without a package-matched entry nothing is shown, since this lookup has no default
        // entry.
        val config = getReachConfig() ?: return false

        // 总开关：老版本弹窗是否启用
        if (!config.enable_old_vip_reach_dialog) return false

        // 用户身份判断：VIP 用户不弹
        val mine = ExtCurrentMember.mine(AppContextHolder.context())
        // Either VIP flag on the member blocks the dialog.
        if (mine.is_vip || mine.vip) return false

        // 付费场景：未满足 RoseBuyHelper 条件则不弹
        if (isPayScene(scene) && !RoseBuyHelper.hasBoughtRose()) {
            // Pay scenes show only to members for whom RoseBuyHelper.hasBoughtRose() is true.
            return false
        }

        return passesLimits(config, scene)
    }

    /**
     * Limits are read from config fields directly; a value of 0 or less closes that bucket. With
     * daily_popup_limit 2 and a global count of 2 today, 2 >= 2 blocks.
     */
    private fun passesLimits(config: V3Configuration.VipNewStyleReach, scene: SceneType): Boolean {
        if (isSocialScene(scene)) {
            if (config.social_weekly_limit <= 0 || countRecent("social_weekly") >= config.social_weekly_limit) return false
            if (config.social_daily_limit <= 0 || getSocialDailyCount() >= config.social_daily_limit) return false
            if (config.social_scene_frequency <= 0 || getSceneCount(scene) >= config.social_scene_frequency) return false
        } else {
            if (config.pay_weekly_limit <= 0 || countRecent("pay_weekly") >= config.pay_weekly_limit) return false
            if (config.daily_popup_limit <= 0 || getGlobalCount() >= config.daily_popup_limit) return false
            if (config.scene_popup_limit <= 0 || getSceneCount(scene) >= config.scene_popup_limit) return false
        }
        return true
    }

    // ═════════════════════ 计数存储 ═════════════════════

    private fun getGlobalKey() = "old_vip_reach_global_${getMemberId()}"
    private fun getDateKey() = "old_vip_reach_date_${getMemberId()}"
    private fun getSceneKey(scene: SceneType) = "old_vip_reach_scene_${scene.key}_${getMemberId()}"
    private fun getSocialDailyKey() = "old_vip_reach_social_daily_${getMemberId()}"
    private fun getTimestampKey(suffix: String) = "old_vip_reach_${suffix}_${getMemberId()}"

    /**
     * The reset runs before each read, so yesterday's counts read as 0 on the first check of a new
     * day.
     */
    private fun getGlobalCount(): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getGlobalKey(), 0) }
    private fun getSceneCount(scene: SceneType): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getSceneKey(scene), 0) }
    private fun getSocialDailyCount(): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getSocialDailyKey(), 0) }

    private fun recordShown(scene: SceneType) {
        if (isSocialScene(scene)) {
            incrementCounter(getSocialDailyKey())
            incrementCounter(getSceneKey(scene))
            recordTimestamp("social_weekly")
        } else {
            incrementCounter(getGlobalKey())
            incrementCounter(getSceneKey(scene))
            recordTimestamp("pay_weekly")
        }
    }

    /**
     * Counts timestamps from the last 604,800,000 ms, dropping expired or unparsable entries and
     * saving only when the list changed.
     */
    private fun countRecent(suffix: String): Int {
        val now = System.currentTimeMillis()
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()
        val raw = sp.getString(key, "")
        if (raw.isNullOrEmpty()) return 0
        val oneWeekAgo = now - 7L * 24 * 60 * 60 * 1000
        val validTimestamps = raw.split(",")
            .mapNotNull { it.toLongOrNull() }
            .filter { it >= oneWeekAgo }
        val newRaw = validTimestamps.joinToString(",")
        if (newRaw != raw) sp.putString(key, newRaw)
        return validTimestamps.size
    }

    private fun incrementCounter(key: String) {
        val sp = SpHolder.sp()
        sp.putInt(key, sp.getInt(key, 0) + 1)
    }

    private fun recordTimestamp(suffix: String) {
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()
        // Pruning first keeps the stored list to the recent week plus the new entry.
        val list = getRecentTimestamps(suffix).toMutableList()
        list.add(System.currentTimeMillis())
        sp.putString(key, list.joinToString(","))
    }

    private fun getRecentTimestamps(suffix: String): List<Long> {
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()
        val raw = sp.getString(key, "")
        if (raw.isNullOrEmpty()) return emptyList()
        val oneWeekAgo = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
        val validTimestamps = raw.split(",")
            .mapNotNull { it.toLongOrNull() }
            .filter { it >= oneWeekAgo }
        val newRaw = validTimestamps.joinToString(",")
        if (newRaw != raw) sp.putString(key, newRaw)
        return validTimestamps
    }

    private fun getTodayDate(): String = TimeFormatter.format(Date(), "yyyy-MM-dd")

    private fun resetCountersIfNewDay() {
        val today = getTodayDate()
        val sp = SpHolder.sp()
        // A date mismatch zeroes every daily and per-scene counter and stores today, so the reset
        // runs once per day per member.
        if (sp.getString(getDateKey(), "") != today) {
            sp.putInt(getGlobalKey(), 0)
            sp.putInt(getSocialDailyKey(), 0)
            SceneType.entries.forEach { sp.putInt(getSceneKey(it), 0) }
            sp.putString(getDateKey(), today)
        }
    }

    private fun isPayScene(scene: SceneType): Boolean = scene in listOf(
        SceneType.CHAT_ROSE_NOT_ENOUGH,
        SceneType.VIDEO_INVITE,
        SceneType.VIDEO_RECEIVE,
        SceneType.VIDEO_IN_CALL,
        SceneType.VIDEO_CALL_END,
    )

    /**
     * Scenes not listed here use the pay bucket's counters and limits, even when isPayScene is
     * false.
     */
    private fun isSocialScene(scene: SceneType): Boolean = scene in listOf(
        SceneType.RECENT_VISITOR,
        SceneType.LIKE_ME,
        SceneType.FOLLOW_ME,
    )

    private fun getMemberId(): String =
        ExtCurrentMember.mine(AppContextHolder.context()).id ?: ""

    /** 读取老版本触达配置 */
    private fun getReachConfig(): V3Configuration.VipNewStyleReach? {
        // The config comes from ActivityUtils.getConfig, so results follow whatever that currently
        // returns.
        val pkgName = AppContextHolder.context().packageName
        return ActivityUtils.getConfig(AppContextHolder.context())?.vip_new_style_reach_list?.firstOrNull {
            it.package_names?.contains(pkgName) == true
        }
    }
}
