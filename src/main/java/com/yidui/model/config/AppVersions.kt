package com.yidui.model.config

import java.io.Serializable

/**
 * The update check's answer; a blank url means no update.
 */
data class AppVersions(
    var version: String? = null,
    var url: String? = null,
    var content: String? = null,
    var force: Boolean = false
) : Serializable
