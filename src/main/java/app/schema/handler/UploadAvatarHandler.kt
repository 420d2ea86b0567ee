/*
 * Opens the avatar upload screen from the current activity, tagging this handler as the source;
 * nothing happens when no activity is current.
 */
package app.schema.handler

import android.content.Intent
import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import com.yidui.ui.me.UploadAvatarActivity2

/**
 * 用户头像上传
 */
class UploadAvatarHandler : UriHandler {
    override fun handle(uri: Uri) {
        (PopupGuard.getCurrentActivity())?.let {
            Intent(it, UploadAvatarActivity2::class.java).apply {
                putExtra("upload_avatar_from", "UploadAvatarHandler")
            }.run {
                it.startActivity(this)
            }
        }
    }
}
