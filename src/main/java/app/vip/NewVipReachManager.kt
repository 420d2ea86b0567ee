/*
 * Decides whether a member may see the newer VIP reach dialog, shows it, and charges each show
 * against stored quotas. A request passes through shouldShow, which checks the experiment group,
 * VIP status, a pay-experiment exclusion and then the limits. It then needs a current
 * FragmentActivity and a logged-in user, and the quota is recorded only when the dialog reports it
 * was shown. Limits come from one config entry picked by package name, and counters live in
 * SpHolder preferences under keys built from prefPrefix and the member id. Daily counters reset
 * lazily on read when the stored date is not today.
 */
package app.vip

import androidx.fragment.app.FragmentActivity
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.base.view.vip.NewBuyVipReachDialog
import com.yidui.ui.pay.PayExpUtils
import prefs.SpHolder
import common.LoginUtils
import common.TimeFormatter
import app.main.PopupGuard
import app.enter.effect.LiveRoomHelper
import app.abtest.ABNewTestUtil
import app.abtest.AbTestId
import app.vip.VipReachNewStyle.SceneType
import java.util.Date

/**
 * 新版会员触达弹窗管理器
 *
 * 封装资格判断、配置读取、频控统计为一体。
 * 配置列表由 [configList] 提供。
 *
 * SpKey 以 [prefPrefix] 区分。
 */
class NewVipReachManager(
    private val prefPrefix: String,
    private val abTestId: AbTestId,
    private val expGroups: Set<String>,
    private val configList: () -> List<V3Configuration.VipNewStyleReach>?,
) {

    /**
     * 判断用户是否满足新版会员触达的资格。
     */
    fun isEligible(): Boolean = isInExperimentGroup() && !isVip()

    /**
     * 尝试显示新样式弹窗。
     * @return 是否成功显示
     */
    fun showDialog(
        scene: SceneType,
        actionScene: String?,
        onDismissWithoutVip: (() -> Unit)?,
    ): Boolean {
        // shouldShow repeats the isEligible checks, so callers need not call isEligible first.
        if (!shouldShow(scene)) return false

        // If no current activity or it is not a FragmentActivity, the call returns false and no
        // quota is consumed.
        val activity = PopupGuard.getCurrentActivity() as? FragmentActivity ?: return false
        if (!LoginUtils.isLoggedIn(activity)) return false

        val dialog = NewBuyVipReachDialog.newInstance(scene)
        dialog.actionScene = actionScene
        dialog.onDismissCallback = onDismissWithoutVip
        // Counters are not touched by show(); quota is charged only when the dialog calls this
        // back with its scene.
        dialog.onShownCallback = { onDialogShown(this, it) }
        dialog.show(activity.supportFragmentManager, "NewBuyVipReachDialog")
        return true
    }

    fun getBannerUrl(): String? = getReachConfig()?.banner_url

    fun getAbTestGroup(): String? = ABNewTestUtil.getGroupId(abTestId)


    // ─── 配置方法 ───

    /** 根据 packageName 获取配置，无匹配时取未配置 packageName 的默认项 */
    private fun getReachConfig(): V3Configuration.VipNewStyleReach? {
        // With no list there is no config, every limit getter returns 0, and passesLimits
        // therefore rejects every scene.
        val list = configList() ?: return null
        val pkgName = AppContextHolder.context().packageName
        // An entry naming this package wins; otherwise the first entry with null or empty
        // package_names serves as the default.
        return list.firstOrNull { it.package_names?.contains(pkgName) == true }
            ?: list.firstOrNull { it.package_names.isNullOrEmpty() }  // 无 packageName 的作为默认
    }

    companion object {
        private fun onDialogShown(mgr: NewVipReachManager, scene: SceneType) {
            mgr.recordShown(scene)
        }
    }

    // ─── 内部方法 ───

    private fun shouldShow(scene: SceneType): Boolean {
        if (!isInExperimentGroup()) return false
        if (isVip()) return false

        // 付费场景：PayExpUtils 对应实验开启时不弹
        if (scene in listOf(
                SceneType.CHAT_ROSE_NOT_ENOUGH,
                SceneType.VIDEO_INVITE,
                SceneType.VIDEO_RECEIVE,
                SceneType.VIDEO_IN_CALL,
                SceneType.VIDEO_CALL_END,
            ) && if (LiveRoomHelper.isInLiveRoom()) PayExpUtils.isEnabled("first_pay_v2") else PayExpUtils.isEnabled("chat_first_pay_v2")) {
            // Which flag applies depends on whether the user is in a live room, so the same pay
            // scene can be blocked in one place and allowed in another.
            return false
        }

        return passesLimits(scene)
    }

    /**
     * Each bucket checks weekly, then daily, then per-scene counts, and a limit of 0 or less
     * blocks the scene outright. With a social weekly limit of 3 and two timestamps in the last 7
     * days, 2 < 3 passes; after a third show, 3 >= 3 blocks until one ages out.
     */
    private fun passesLimits(scene: SceneType): Boolean {
        if (isSocialScene(scene)) {
            val socialWeeklyLimit = getSocialWeeklyLimit()
            if (socialWeeklyLimit <= 0 || countRecent("social_weekly") >= socialWeeklyLimit) return false
            val socialDailyLimit = getSocialDailyLimit()
            if (socialDailyLimit <= 0 || getSocialDailyCount() >= socialDailyLimit) return false
            val socialSceneFrequency = getSocialSceneFrequency()
            if (socialSceneFrequency <= 0 || getSceneCount(scene) >= socialSceneFrequency) return false
        } else {
            val payWeeklyLimit = getPayWeeklyLimit()
            if (payWeeklyLimit <= 0 || countRecent("pay_weekly") >= payWeeklyLimit) return false
            val dailyPopupLimit = getDailyPopupLimit()
            if (dailyPopupLimit <= 0 || getGlobalCount() >= dailyPopupLimit) return false
            val scenePopupLimit = getScenePopupLimit()
            if (scenePopupLimit <= 0 || getSceneCount(scene) >= scenePopupLimit) return false
        }
        return true
    }

    /**
     * Membership is exact string matching of the AB group id against expGroups.
     */
    fun isInExperimentGroup(): Boolean {
        val group = getAbTestGroup() ?: ""
        return group in expGroups
    }

    private fun isVip(): Boolean =
        ExtCurrentMember.mine(AppContextHolder.context()).is_vip

    // ─── 计数/频控方法 ───

    private fun getGlobalKey() = "${prefPrefix}global_${getMemberId()}"
    /**
     * Every key embeds the member id, so quotas are tracked per member on the same device.
     */
    private fun getDateKey() = "${prefPrefix}date_${getMemberId()}"
    private fun getSceneKey(scene: SceneType) = "${prefPrefix}scene_${scene.key}_${getMemberId()}"
    private fun getSocialDailyKey() = "${prefPrefix}social_daily_${getMemberId()}"
    private fun getTimestampKey(suffix: String) = "${prefPrefix}${suffix}_${getMemberId()}"

    /**
     * Reading through these getters runs the daily reset first, so a count left from an earlier
     * date reads as 0.
     */
    private fun getGlobalCount(): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getGlobalKey(), 0) }
    private fun getSceneCount(scene: SceneType): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getSceneKey(scene), 0) }
    private fun getSocialDailyCount(): Int { resetCountersIfNewDay(); return SpHolder.sp().getInt(getSocialDailyKey(), 0) }

    /**
     * Public and unconditional: it increments counters even if passesLimits would have refused, so
     * callers outside showDialog charge quota directly.
     */
    fun recordShown(scene: SceneType) {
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
     * 统计最近一周的弹窗数量
     */
    private fun countRecent(suffix: String): Int {
        val now = System.currentTimeMillis()
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()
        val raw = sp.getString(key, "")
        if (raw.isNullOrEmpty()) return 0

        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the 7L keeps the product in Long arithmetic.
        val oneWeekAgo = now - 7L * 24 * 60 * 60 * 1000
        val validTimestamps = raw.split(",")
            .mapNotNull { it.toLongOrNull() }
            .filter { it >= oneWeekAgo }

        val newRaw = validTimestamps.joinToString(",")
        // Expired or unparsable entries are dropped and written back only when the string changed,
        // so the stored list shrinks as it is read.
        if (newRaw != raw) {
            sp.putString(key, newRaw)
        }
        return validTimestamps.size
    }

    private fun recordTimestamp(suffix: String) {
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()

        val now = System.currentTimeMillis()
        // Pruning before appending keeps the stored list limited to the last 7 days plus the new
        // entry.
        val list = getRecentTimestamps(suffix).toMutableList()
        list.add(now)

        sp.putString(key, list.joinToString(","))
    }

    private fun getRecentTimestamps(suffix: String): List<Long> {
        val key = getTimestampKey(suffix)
        val sp = SpHolder.sp()
        val raw = sp.getString(key, "")
        if (raw.isNullOrEmpty()) return emptyList()

        val now = System.currentTimeMillis()
        val oneWeekAgo = now - 7L * 24 * 60 * 60 * 1000
        val validTimestamps = raw.split(",")
            .mapNotNull { it.toLongOrNull() }
            .filter { it >= oneWeekAgo }

        val newRaw = validTimestamps.joinToString(",")
        if (newRaw != raw) {
            sp.putString(key, newRaw)
        }
        return validTimestamps
    }

    private fun incrementCounter(key: String) {
        val sp = SpHolder.sp()
        sp.putInt(key, sp.getInt(key, 0) + 1)
    }

    private fun getTodayDate(): String = TimeFormatter.format(Date(), "yyyy-MM-dd")

    /**
     * Compares the stored yyyy-MM-dd date with today; on mismatch it zeroes the global, social
     * daily and every scene counter, then stores today's date.
     */
    private fun resetCountersIfNewDay() {
        val today = getTodayDate()
        val sp = SpHolder.sp()
        if (sp.getString(getDateKey(), "") != today) {
            sp.putInt(getGlobalKey(), 0)
            sp.putInt(getSocialDailyKey(), 0)
            SceneType.entries.forEach { sp.putInt(getSceneKey(it), 0) }
            sp.putString(getDateKey(), today)
        }
    }

    /**
     * Every scene not listed here falls into the pay bucket, including scenes outside the
     * pay-experiment list above.
     */
    private fun isSocialScene(scene: SceneType): Boolean = scene in listOf(
        SceneType.RECENT_VISITOR,
        SceneType.LIKE_ME,
        SceneType.FOLLOW_ME,
    )

    private fun getMemberId(): String =
        ExtCurrentMember.mine(AppContextHolder.context()).id ?: ""

    /**
     * 获取付费弹窗每周数量限制
     */
    fun getPayWeeklyLimit(): Int {
        // A missing config or field gives 0, which passesLimits treats as blocking the pay bucket.
        return getReachConfig()?.pay_weekly_limit ?: 0
    }

    // ─── 直播退出延迟时间 ───

    /**
     * 获取直播退出相关的延迟时间
     * @param defaultValue 未配置或配置不大于 0 时的默认值
     */
    fun getExitDelayTime(defaultValue: Int): Int {
        // Configured 0 with defaultValue 3000 returns 3000; configured 500 returns 500.
        return getReachConfig()?.vip_renew_live_exit_delay_time?.takeIf { it > 0 } ?: defaultValue
    }

    // ─── 请求延迟时间 ───

    /**
     * 获取请求延迟时间
     * @param defaultValue 未配置或配置不大于 0 时的默认值
     */
    fun getRequestDelayTime(defaultValue: Int): Int {
        return getReachConfig()?.vip_renew_request_delay_time?.takeIf { it > 0 } ?: defaultValue
    }

    // ─── 社交弹窗专用：独立频控与配置 ───

    /**
     * 获取社交弹窗每周数量限制
     */
    fun getSocialWeeklyLimit(): Int {
        // As with the pay limits, 0 here blocks every social scene.
        return getReachConfig()?.social_weekly_limit ?: 0
    }

    /**
     * 获取社交弹窗每天数量限制
     */
    fun getSocialDailyLimit(): Int {
        return getReachConfig()?.social_daily_limit ?: 0
    }

    /**
     * 获取社交弹窗单个场景每天最大次数限制
     */
    fun getSocialSceneFrequency(): Int {
        return getReachConfig()?.social_scene_frequency ?: 0
    }

    /**
     * 获取每天弹窗数量限制
     */
    fun getDailyPopupLimit(): Int {
        return getReachConfig()?.daily_popup_limit ?: 0
    }

    /**
     * 获取场景弹窗次数限制
     */
    fun getScenePopupLimit(): Int {
        return getReachConfig()?.scene_popup_limit ?: 0
    }
}
