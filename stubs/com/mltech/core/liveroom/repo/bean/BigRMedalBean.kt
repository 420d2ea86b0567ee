// Stand-in for the in-house live-room module's brand medal bean (com.mltech.core.liveroom), not
// served by any registry.
package com.mltech.core.liveroom.repo.bean

data class BigRMedalBean(
    val name: String? = null,
    val medal_url: String? = null,
)
