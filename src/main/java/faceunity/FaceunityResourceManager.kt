/*
 * Resolves fixed storage paths for two bundle groups and an ABI-specific native-library folder,
 * queues their downloads from server module config, and answers readiness checks. Paths are
 * computed once, when the object is first initialised, from the StoragePaths directory list; the
 * same StoragePaths keys also tag each download item and are the SpHolder keys where local md5
 * values are read. Readiness combines file existence (ResourceUtils) with a comparison of stored
 * and server md5 values. isNativeLibsReady calls clearStaleLibs first, so a check can delete local
 * libs before it reports.
 */
package faceunity

import com.yidui.core.configuration.bean.modular.FaceunityConfig
import com.yidui.utils.ChannelReview
import com.yidui.utils.ConfigUtils
import da.ResourceItem
import fa.BytedanceModuleKeys
import gc.SpHolder
import ja.ModuleKeys
import ba.ResourceUtils
import sc.StringUtils
import vc.PathUtils
import x9.AnalyticsService
import app.main.AppConfig
import app.main.StoragePaths
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 美颜处理器（美型、美妆）资源管理器
 *   包含初始化配置信息、下载逻辑以及条件检查API
 */
object FaceunityResourceManager {

    /**
     * 第三方美颜处理器资源目录
     */
    private val resourceRootDir = StoragePaths.buildDirectoryList().find { it.key == StoragePaths.byteDanceBundleKey }?.path ?: ""

    /**
     * 美颜处理器资源目录（美型）
     */
    private val faceunityDir = StoragePaths.buildDirectoryList().find { it.key == StoragePaths.faceUnityBundleKey }?.path ?: ""

    /**
     * 字节的 libs 库单独下载的目录
     */
    private val libsRootDir = StoragePaths.buildDirectoryList().find { it.key == StoragePaths.byteDanceExtLibsKey }?.path ?: ""

    // 以下 Bundle、Libs 的绝对路径用于【条件检查相关API】（判断资源是否存在）。

    /**
     * Faceunity 处理器模型路径
     */
    private val bytedanceBundleDir: String = PathUtils.join(faceunityDir, ModuleKeys.FACEUNITY.key)

    private val version = 8

    private val initialized = AtomicBoolean(false)

    /**
     * 第三方（字节）处理器 Libs 库路径
     */
    private val bytedanceLibsDir: String =
        PathUtils.join(libsRootDir, if (AppConfig.arch == "arm64") "arm64-v8a" else "armeabi-v7a")

    /**
     * 第三方（字节）美颜资源目录（[resourceRootDir] 下的 resource 目录）
     */
    private val resourceDir: String = PathUtils.join(resourceRootDir, "resource")

    /**
     * Faceunity 处理器 Bundle 模型文件
     */
    private val bytedanceBundleFiles = listOf(
        PathUtils.join(bytedanceBundleDir, "ai_face_processor.bundle"),
        PathUtils.join(bytedanceBundleDir, "ai_human_processor.bundle"),
    )

    /**
     * 第三方（字节）处理器 Lib 库文件
     */
    private val bytedanceLibFiles = listOf(
        PathUtils.join(bytedanceLibsDir, "libc++_shared.so"),
        PathUtils.join(bytedanceLibsDir, "libeffect.so"),
    )

    /**
     * Both files must exist for hasMakeupBundles to return true; each is the resourceDir path plus
     * a file name.
     */
    private val makeupBundleFiles = listOf(
        PathUtils.join(resourceDir, "ComposeMakeup.bundle"),
        PathUtils.join(resourceDir, "ModelResource.bundle"),
    )

    fun getResourceDir(): String {
        return resourceDir
    }

    /**
     * Resolves to the object's simple class name and is sent only as the "scene" field of the md5
     * analytics event.
     */
    private var tag: String = this::class.java.simpleName

    /**
     * 第三方美颜处理器的配置。（服务器  android_module_config.bytedance 字段）
     */
    fun getBytedanceConfig(): FaceunityConfig? {
        // Null when the server config has no android_module_config; every caller treats null as
        // disabled or missing.
        return ConfigUtils.getConfig().android_module_config?.bytedance
    }

    /**
     * 按处理器类型（为空时全部）加入下载任务并开始下载
     * @return 有下载任务时返回 true
     */
    @JvmStatic
    fun scheduleDownloads(processorType: String? = null): Boolean {
        val bytedanceConfig = getBytedanceConfig()
        // A missing config or module entry still queues items below, with empty url and md5
        // strings.
        val bytedanceModuleResources = bytedanceConfig?.configs?.get(BytedanceModuleKeys.BYTEDANCE.key)

        val faceunityConfig = getFaceunityConfig()
        val faceunityModuleResources = faceunityConfig?.configs?.get(ModuleKeys.FACEUNITY.key)

        // With processorType "bytedance" two items are queued, with "faceunity" one, with an empty
        // value all three, and with any other value none.
        val downloadList = mutableListOf<ResourceItem>().apply {
            // 第三方美颜处理器的下载条件满足
            if (StringUtils.isEmpty(processorType) || processorType == "bytedance") {
                // The sixth argument is the current result of hasMakeupBundles, evaluated now
                // rather than when the download runs.
                add(
                    ResourceItem(
                        bytedanceModuleResources?.bundle_url ?: "",
                        bytedanceModuleResources?.bundle_md5 ?: "",
                        resourceRootDir,
                        null,
                        StoragePaths.byteDanceBundleKey,
                        hasMakeupBundles(),
                        null,
                    )
                )

                // URL and md5 are picked from ext_libs by AppConfig.arch, so an ABI missing from
                // the map yields empty strings.
                add(
                    ResourceItem(
                        bytedanceModuleResources?.ext_libs?.get(AppConfig.arch)?.lib_url ?: "",
                        bytedanceModuleResources?.ext_libs?.get(AppConfig.arch)?.lib_md5 ?: "",
                        libsRootDir,
                        null,
                        StoragePaths.byteDanceExtLibsKey,
                        hasNativeLibs(),
                        null,
                    )
                )
            }

            // Faceunity 美颜处理器的下载条件满足
            if (StringUtils.isEmpty(processorType) || processorType == "faceunity") {
                // Unlike the makeup bundles, this item checks bytedanceBundleFiles through
                // hasBundles, under faceunityDir.
                add(
                    ResourceItem(
                        faceunityModuleResources?.bundle_url ?: "",
                        faceunityModuleResources?.bundle_md5 ?: "",
                        faceunityDir,
                        null,
                        StoragePaths.faceUnityBundleKey,
                        hasBundles(),
                        null,
                    )
                )
            }
        }
        // The list is empty only for an unmatched processorType; then no download starts and false
        // is returned.
        return if (downloadList.isNotEmpty()) {
            // The callback discards its three arguments, so this method returns before and
            // regardless of download outcome.
            ResourceUtils.download(downloadList) { _, _, _ -> }
            true
        } else false
    }

    /**
     * 获取 Faceunity 美颜处理器资源模型目录
     */
    fun getBytedanceBundleDir(): String {
        // The value is faceunityDir joined with ModuleKeys.FACEUNITY.key, the folder whose two
        // files hasBundles checks.
        return bytedanceBundleDir
    }

    /**
     * 获取Faceunity美颜处理器的配置。（服务器  android_module_config.faceunity 字段）
     */
    fun getFaceunityConfig(): FaceunityConfig? {
        return ConfigUtils.getConfig().android_module_config?.faceunity
    }

    /**
     * 检查第三方美颜处理器（字节）的资源是否存在
     * @return true: 美颜（字节）Bundle资源存在，false: 美颜（字节）Bundle资源不存在
     */
    fun hasMakeupBundles(): Boolean = ResourceUtils.allExist(makeupBundleFiles)

    /**
     *  sp 存储的第三方美颜处理器（字节）资源 md5 是否与服务器下发的相等
     */
    fun isBundleMd5Valid(): Boolean {
        // The md5 is read from the SpHolder key that also tags the bundle download item.
        val bundleMd5 = SpHolder.instance.getString(StoragePaths.byteDanceBundleKey, "")
        // 上报
        AnalyticsService.get().track("/base/media/bytedance/isBytedanceBundleMd5Enable") {
            put("scene", tag)
            put("abi", AppConfig.arch)
            put("local_bundle_md5", bundleMd5)
            put("bundle_md5", getBytedanceConfig()?.configs?.get(BytedanceModuleKeys.BYTEDANCE.key)?.bundle_md5)
            put("local_libs_md5", SpHolder.instance.getString(StoragePaths.byteDanceExtLibsKey, ""))
            put("libs_md5", getBytedanceConfig()?.configs?.get(BytedanceModuleKeys.BYTEDANCE.key)?.ext_libs?.get(
                AppConfig.arch)?.lib_md5)
            put("isBytedanceConfigEnable", isBytedanceEnabled())
            put("isBytedanceBundleExist", hasMakeupBundles())
            put("isBytedanceLibsExist", hasNativeLibs())
            put("libs_file_path", bytedanceLibsDir)
        }
        // An empty stored md5 always gives false, before the server value is read.
        return if (StringUtils.isEmpty(bundleMd5)) {
            false
        } else {
            val md5 = getBytedanceConfig()?.configs?.get(BytedanceModuleKeys.BYTEDANCE.key)?.bundle_md5
            // Stored "abc" and server "abc" give true; if the server config lacks the module, md5
            // is null and the result is false.
            bundleMd5 == md5
        }
    }

    /**
     * 检查第三方美颜处理器（字节）的开关是否打开
     * @return true: 第三方美颜处理器（字节）开关是否打开，false: 第三方美颜处理器（字节）开关是否关闭
     */
    fun isBytedanceEnabled(): Boolean = getBytedanceConfig()?.isEnabled == true

    /**
     *  检查美颜相关的各种条件，结果始终返回 false。
     *  目前包括 ： 1. 判断第三方美颜处理器（字节）开关是否开启，
     *              2. 资源美颜处理器（字节）资源 Bundle 是否符合预期
     *              3. 资源美颜处理器（字节）资源 Bundle md5 是否符合预期
     *              4. 资源美颜处理器（字节）资源 Libs 是否符合预期
     *              5. 资源美颜处理器（字节）资源 Libs md5 是否符合预期
     */
    fun prepareIfReady(): Boolean {
        // The result is discarded, but the chain still has effects: once the first two checks
        // pass, isBundleMd5Valid sends an analytics event, and if the md5 check also passes,
        // isNativeLibsReady may delete local libs.
        if (isBytedanceEnabled() && hasMakeupBundles() && isBundleMd5Valid() && isNativeLibsReady() && isLibMd5Valid()) {
            // 条件满足时暂无准备步骤
        }
        return false
    }

    /**
     * 检查第三方美颜处理器是否可用
     * @return true: 美颜功能相关业务流程可走，false: 跳过美颜
     */
    fun isBytedanceAvailable(): Boolean = !ChannelReview.AuthConfig.isReviewing() && isBytedanceEnabled() && hasNativeLibs()

    /**
     * 检查第三方美颜处理器（字节）的 libs 库是否存在
     * @return true: libs 库存在，false: libs 库不存在
     */
    fun hasNativeLibs(): Boolean = ResourceUtils.allExist(bytedanceLibFiles)

    /**
     * sp 存储的第三方（字节）美颜处理器库 libs 的 md5 是否与服务器下发的相等
     * @return true：相等，false：不相等
     */
    fun isLibMd5Valid(): Boolean {
        // The key is the one used for the libs download item, read separately from the bundle md5.
        val libMd5 = SpHolder.instance.getString(StoragePaths.byteDanceExtLibsKey , "")
        return if (!StringUtils.isEmpty(libMd5)) {
            val md5 = getBytedanceConfig()?.configs?.get(BytedanceModuleKeys.BYTEDANCE.key)?.ext_libs?.get(
                AppConfig.arch)?.lib_md5
            // A server config missing ext_libs for this ABI gives null, so any non-empty stored
            // md5 is reported as invalid.
            libMd5 == md5
        } else {
            false
        }
    }

    /**
     * 检查是美颜资源是否存在
     * @return true: 美颜资源存在，false: 美颜资源不存在
     */
    fun hasBundles(): Boolean = ResourceUtils.allExist(bytedanceBundleFiles)

    /**
     * 是否 第三方美颜（字节）的 native 库已经准备好了。
     */
    @JvmStatic
    fun isNativeLibsReady(): Boolean {
        // This must run first, so that libs with a stale md5 are removed before the readiness
        // check below looks at them.
        clearStaleLibs()
        // isBytedanceAvailable already requires the lib files to exist, the switch to be on and no
        // channel review; allReady is applied to the same files on top of that.
        return isBytedanceAvailable() && ResourceUtils.allReady(bytedanceLibFiles)
    }

    /**
     * 美颜可用但本地 libs 的 md5 与服务器端不相等时，删除本地保存的（过期的）libs。
     */
    @JvmStatic
    fun clearStaleLibs() {
        // Deletes only stale libs: a stored libs md5 that is missing or differs from the server's.
        if (isBytedanceAvailable() && !isLibMd5Valid()) {
            // Because isBytedanceAvailable needs both lib files present, deletion happens only
            // when they exist, the switch is on, no review is running and the md5 does not match.
            ResourceUtils.deleteAll(bytedanceLibFiles)
        }
    }
}
