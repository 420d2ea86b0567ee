package com.yidui.core.configuration.bean.modular

import java.io.Serializable

/** A beauty processor's switch and its resources, by module key. */
class FaceunityConfig : Serializable {
    var isEnabled: Boolean = false
    var configs: Map<String, ModuleResource>? = null

    /** A module's bundle, and its native libraries by CPU arch. */
    class ModuleResource : Serializable {
        var bundle_url: String? = null
        var bundle_md5: String? = null
        var ext_libs: Map<String, LibResource>? = null
    }

    class LibResource : Serializable {
        var lib_url: String? = null
        var lib_md5: String? = null
    }
}

/** Per-module settings of the Android client. */
class AndroidModuleConfig : Serializable {
    var bytedance: FaceunityConfig? = null
    var faceunity: FaceunityConfig? = null
}
