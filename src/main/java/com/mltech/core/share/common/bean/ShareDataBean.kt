package com.mltech.core.share.common.bean

import android.graphics.Bitmap
import sharemodel.SharePathType
import sharemodel.ShareScene
import sharemodel.ShareType
import java.io.Serializable

/** One share: its kind, where it goes, and its texts, picture, page or mini program path. */
class ShareDataBean : Serializable {
    var share_type: ShareType? = null
    var share_scene: ShareScene? = null
    var share_path_type: SharePathType? = null
    var title: String? = null
    var description: String? = null
    var text: String? = null
    var image_url: String? = null
    @Transient
    var image_bitmap: Bitmap? = null
    var webpage_url: String? = null
    var mini_program_path: String? = null
}
