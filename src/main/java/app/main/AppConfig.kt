/*
 * Holds app-wide settings: the API base URL, which a system property can override, and the CPU
 * architecture, worked out once on first read. It also holds the IM app key, picked by the debug
 * flag, and two AES key sets that share one IV read from Keys.
 */
package app.main

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.security.Keys
import keys.KeyNames
import utils.AesHelper

/**
 * app 模块配置
 *
 */
object AppConfig {

    /**
     * 接口域名; the setting "yidui.api.base_url" (set by the local stand-in backend) overrides it
     */
    @JvmStatic
    var apiBaseUrl: String = System.getProperty("yidui.api.base_url") ?: "https://api.service.example"
    
    //arm32:32位，arm64:64位
    @JvmStatic
    val arch by lazy {  detectArch() }

    // 通过Application的nativeLibraryDir获取当前应用架构，arm64、arm32
    private fun detectArch(): String{
        // Takes the last path segment of nativeLibraryDir; for example, ".../lib/arm64" gives
        // "arm64". A null dir gives "", and any segment without "arm64" (including "x86") is
        // reported as "arm32".
        val abi = AppContextHolder.getContext().applicationInfo.nativeLibraryDir.orEmpty().substringAfterLast("/")
        return if(abi.contains("arm64") ) "arm64" else "arm32"
    }

    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic
    val nimAppKey: String get() = if (AppContextHolder.isDebug()) Keys.getKey(KeyNames.NIM_APP_KEY_DEV) else Keys.getKey(KeyNames.NIM_APP_KEY_PROD)

    object MemberAesKeys : AesHelper.AesKeys(
        Keys.getKey(KeyNames.MEMBER_AES_KEY),
        Keys.getKey(KeyNames.AES_IV)
    )

    object RiskyAesKeys : AesHelper.AesKeys(
        Keys.getKey(KeyNames.RISKY_AES_KEY),
        Keys.getKey(KeyNames.AES_IV)
    )

}
