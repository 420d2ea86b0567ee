/*
 * Lets callers set an AvatarView avatar with enable defaulting to true.
 */
package app.uikit.avatar

import com.mltech.core.uikit.view.avatar.AvatarView

fun AvatarView.setAvatar(url: String?, enable: Boolean = true) {
    setAvatar(url, enable)
}
