package com.yidui.ui.share.bean

import java.io.Serializable

/** What to share with friends: a web page or a mini program, its texts and picture, and where. */
open class ShareFriendsData : Serializable {

    enum class ShareType { WEBPAGE, MINI_PROGRAM, APP_TO_MINI, IMAGE, TEXT }

    /** Where it goes: a chat (session) or the moments timeline. */
    enum class ShareScene { SESSION, TIMELINE }

    var share_type: ShareType? = null
    var share_scene: ShareScene? = null
    var title: String? = null
    var description: String? = null
    var image_url: String? = null
    var webpage_url: String? = null
    var mini_program_path: String? = null
}
