package Yw

import com.mltech.core.common.utils.AppContextHolder

/** Whether this launch runs on a fresh install (never updated since it was installed). */
object AppInstallInfo {
    val isInstalled: Boolean by lazy {
        runCatching {
            val context = AppContextHolder.getContext()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.firstInstallTime == info.lastUpdateTime
        }.getOrDefault(false)
    }
}
