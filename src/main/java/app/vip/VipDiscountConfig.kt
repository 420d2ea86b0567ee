/*
 * Exposes VIP discount dialog settings and display by delegating every query to one
 * NewVipReachManager. The manager is built with a preference prefix, the VIP_DISCOUNT A/B test,
 * experiment groups and a reference to getDiscountList. The experiment groups are computed once,
 * when the object initializes, through getExpGroups. The discount list is passed as a function, so
 * the manager reads it itself.
 */
package app.vip

import app.abtest.AbTestId
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.V3Configuration
import com.yidui.utils.ActivityUtils

/**
 * VIP 折扣弹窗配置
 */
internal object VipDiscountConfig {
    /**
     * Must stay declared above discountConfig, because getExpGroups runs during that initializer
     * and can return this set.
     */
    val DEFAULT_EXP_GROUPS = setOf("2", "3", "4", "5", "6", "7")

    /**
     * 折扣触达配置管理器
     */
    private val discountConfig = NewVipReachManager(
        prefPrefix = "vip_discount_reach_",
        abTestId = AbTestId.VIP_DISCOUNT,
        expGroups = getExpGroups(),
        configList = ::getDiscountList,
    )

    /**
     * 检查是否满足折扣条件
     */
    @JvmStatic
    fun isDiscountEnabled(): Boolean = discountConfig.isEligible()

    /**
     * 获取折扣标题配置
     */
    @JvmStatic
    fun getDiscountTitle(): String? = discountConfig.getBannerUrl()

    /**
     * 获取折扣副标题
     */
    @JvmStatic
    fun getDiscountSubtitle(): String? = discountConfig.getAbTestGroup()

    /**
     * 是否在实验组内
     */
    @JvmStatic
    fun isDiscountVisible(): Boolean = discountConfig.isInExperimentGroup()

    /**
     * 显示折扣弹窗
     *
     * @param scene 场景类型
     * @param actionScene 埋点来源场景
     * @param onDismissWithoutVip 关闭弹窗回调
     * @return 是否成功显示弹窗
     */
    @JvmStatic
    fun showDiscountDialog(
        scene: VipReachNewStyle.SceneType,
        actionScene: String? = null,
        onDismissWithoutVip: (() -> Unit)? = null
    ): Boolean {
        // Arguments are passed through unchanged, and the result is whatever the manager reports.
        return discountConfig.showDialog(
            scene = scene,
            actionScene = actionScene,
            onDismissWithoutVip = onDismissWithoutVip
        )
    }

    /**
     * 获取实验组，未配置时使用默认实验组
     */
    fun getExpGroups(): Set<String> {
        // A null configuration leaves reach null, so the defaults are returned.
        val config = ActivityUtils.getConfiguration(AppContextHolder.getContext())
        val pkg = AppContextHolder.getContext().packageName

        // 按当前 app 匹配配置，未匹配时取未限定包名的配置
        val reach = config?.vip_discount_list?.firstOrNull { it.package_names?.contains(pkg) == true }
            ?: config?.vip_discount_list?.firstOrNull { it.package_names.isNullOrEmpty() }

        // Once an entry for this package is chosen, an empty or null exp_groups falls back to
        // DEFAULT_EXP_GROUPS, not to the entry with no package restriction.
        return reach?.exp_groups?.takeIf { it.isNotEmpty() }?.toSet() ?: DEFAULT_EXP_GROUPS
    }

    /**
     * 获取折扣触达配置列表
     */
    @JvmStatic
    fun getDiscountList(): List<V3Configuration.VipNewStyleReach>? {
        // Returns null when no configuration is available.
        val config = ActivityUtils.getConfiguration(AppContextHolder.getContext())
        return config?.vip_discount_list
    }
}
