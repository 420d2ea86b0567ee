package com.yidui.utils

import android.content.Context
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.config.V3ModuleConfiguration

/**
 * Reads the saved backend configurations (the same store [AppConfig] reads).
 */
object ConfigUtils {
    @JvmStatic
    fun getV3Configuration(): V3Configuration? = AppConfig.getV3Configuration()

    @JvmStatic
    fun getV3Configuration(context: Context?): V3Configuration? = ActivityUtils.getV3Configuration(context)

    @JvmStatic
    fun getModuleConfiguration(context: Context?): V3ModuleConfiguration? = ActivityUtils.loadModuleConfiguration(context)

    @JvmStatic
    fun getConfig(): ConfigurationModel = AppConfig.getConfig()

    @JvmStatic
    fun getV3ModuleConfig(): V3ModuleConfiguration = AppConfig.getV3ModuleConfig()

    /** Saves under [key] the scene id and the scene it was entered from. */
    @JvmStatic
    fun saveSceneId(context: Context?, key: String, sceneId: String?, scene: Any?) =
        PrefUtils.putJson(context, key, mapOf("scene_id" to sceneId, "scene" to scene?.toString()))
}
