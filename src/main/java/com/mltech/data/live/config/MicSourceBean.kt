package com.mltech.data.live.config

import java.io.Serializable

/** One entry of the gold-mic sources in the live config: where a mic seat is bought from. */
data class MicSourceBean(
    var source: Int = 0,
    var name: String? = null,
    var price: Int = 0
) : Serializable
