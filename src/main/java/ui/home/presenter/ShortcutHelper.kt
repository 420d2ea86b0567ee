package ui.home.presenter

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.yidui.ui.home.MainActivity

/**
 * Installs the launcher's long-press shortcut to the message tab (API 25 and above).
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
class ShortcutHelper(private val activity: Activity) {

    fun install() {
        val manager = activity.getSystemService(ShortcutManager::class.java) ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("yidui://me.yidui/main_tab?tab=message"))
            .setClass(activity, MainActivity::class.java)
        val shortcut = ShortcutInfo.Builder(activity, "message")
            .setShortLabel("消息")
            .setLongLabel("查看消息")
            .setIntent(intent)
            .build()
        manager.dynamicShortcuts = listOf(shortcut)
    }
}
