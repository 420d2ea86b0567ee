/*
 * Gives static access to the backend configurations through the application context from
 * AppContextHolder, so callers need no Context. Reads and writes go through PrefUtils' JSON
 * storage. The V3, plain and module configurations are saved under PrefUtils' keys, while the
 * product config and splash image use the keys here. Several getters are plain aliases of
 * getV3Configuration, and get and getInstance turn its null into a new V3Configuration.
 */
package com.yidui.utils

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.ProductConfig
import com.yidui.model.config.SplashImage
import com.yidui.model.config.V3Configuration
import com.yidui.model.config.V3ModuleConfiguration

/**
 * The configurations the backend hands out, read from the saved store. A configuration that
 * was never saved reads as null, or as an empty instance where callers take it as non-null.
 */
object AppConfig {

    const val KEY_PRODUCT_CONFIG = "product_config"
    const val KEY_SPLASH = "splash_image"

    /**
     * This is a getter, so the context is fetched from AppContextHolder on each access rather than
     * captured when the object loads.
     */
    private val context get() = AppContextHolder.getContext()

    @JvmStatic fun getV3Configuration(): V3Configuration? = PrefUtils.getV3Configuration(context)
    @JvmStatic fun getConfiguration(): V3Configuration? = getV3Configuration()
    @JvmStatic fun v3Configuration(): V3Configuration? = getV3Configuration()
    @JvmStatic fun configuration(): V3Configuration? = getV3Configuration()
    @JvmStatic fun getV3Config(): V3Configuration? = getV3Configuration()
    /**
     * When nothing is saved, this returns a new empty V3Configuration on each call; it is not
     * stored unless it is passed to saveV3Configuration.
     */
    @JvmStatic fun get(): V3Configuration = getV3Configuration() ?: V3Configuration()
    @JvmStatic fun getInstance(): V3Configuration = get()

    @JvmStatic fun getConfig(): ConfigurationModel = PrefUtils.getConfiguration(context) ?: ConfigurationModel()

    @JvmStatic fun getV3ModuleConfig(): V3ModuleConfiguration = PrefUtils.getModuleConfig(context) ?: V3ModuleConfiguration()
    @JvmStatic fun moduleConfig(): V3ModuleConfiguration = getV3ModuleConfig()

    /**
     * Reads the same key that saveProductConfig writes, through PrefUtils' JSON reader.
     */
    @JvmStatic fun getProductConfig(): ProductConfig? = PrefUtils.getJson(context, KEY_PRODUCT_CONFIG, ProductConfig::class.java)
    @JvmStatic fun loadProductConfig(): ProductConfig? = getProductConfig()
    @JvmStatic fun saveProductConfig(config: ProductConfig?) = PrefUtils.putJson(context, KEY_PRODUCT_CONFIG, config)

    @JvmStatic fun getSplash(): SplashImage? = PrefUtils.getJson(context, KEY_SPLASH, SplashImage::class.java)
    @JvmStatic fun saveSplash(splash: SplashImage?) = PrefUtils.putJson(context, KEY_SPLASH, splash)

    @JvmStatic fun saveV3Configuration(config: V3Configuration?) = PrefUtils.putJson(context, PrefUtils.KEY_V3_CONFIGURATION, config)
    @JvmStatic fun saveConfiguration(config: ConfigurationModel?) = PrefUtils.putJson(context, PrefUtils.KEY_CONFIGURATION, config)
    @JvmStatic fun saveV3ModuleConfig(config: V3ModuleConfiguration?) = PrefUtils.putJson(context, PrefUtils.KEY_V3_MODULE_CONFIGURATION, config)
}
