/*
 * Shows a love video call invite screen with a fixed title.
 */
package com.yidui.ui.live.love_video

import android.os.Bundle
import android.widget.TextView
import com.yidui.ui.live.video.BaseLiveInviteDialog
import me.yidui.R

/** The invitation to a one-to-one love video call. */
class MelveRenInviteDialogActivity : BaseLiveInviteDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        // The title view exists only after setContentView, so this lookup must follow it.
        findViewById<TextView>(R.id.start2_title).text = "邀请你视频通话"
    }
}
