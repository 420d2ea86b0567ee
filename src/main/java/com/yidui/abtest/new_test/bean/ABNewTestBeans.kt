package com.yidui.abtest.new_test.bean

/** Body of the v2 group request: the comma-joined requirement names. */
data class ABNewTestV2Request(val requirement_names: String)

/** One experiment's group in the v1 answer. */
data class ABNewExperimentResponse(val gid: String? = null)

/** One requirement's variant and strategy in the v2 answer. */
data class ABNewExperimentV2Response(
    val variant: Int? = null,
    val strategy_key: String? = null,
)
