/*
 * Asks PackageManager whether a package, or specifically Alipay's, is installed; a null context
 * counts as not installed.
 */
package device

import android.content.Context
import android.content.pm.PackageManager

/** Whether the apps that pay flows hand over to are installed. */
object AppInstallUtils {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    @JvmStatic
    fun isInstalled(context: Context?, packageName: String): Boolean {
        context ?: return false
        return try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isAlipayInstalled(context: Context?): Boolean = isInstalled(context, ALIPAY_PACKAGE)
}
