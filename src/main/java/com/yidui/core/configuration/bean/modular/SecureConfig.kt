package com.yidui.core.configuration.bean.modular

/** The security check's switch in the modular app config. */
data class SecureConfig(
    var enable: Boolean = false,
)
