/*
 * Reads the V3 module config to decide whether the new rucksack is enabled.
 */
package app.live.quadelio

import com.yidui.utils.AppConfig

object RucksackToastHelper {

    /**
     * 是否启用新背包：rucksack_toast_config.enable_new_rucksack 为 1 时开启。
     */
    fun isNewRucksackEnabled(): Boolean {
        // A missing rucksack_toast_config gives null, which is not 1, so the feature is off.
        return AppConfig.getV3ModuleConfig()
            .rucksack_toast_config
            ?.enable_new_rucksack == 1
    }
}
