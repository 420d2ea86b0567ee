package com.yidui.feature.live.open.repo.datasource.resp

import java.io.Serializable

typealias CreateConditionCheckResult = com.yidui.ui.live.group.model.CreateConditionCheckResult

/** How many seven-angel rooms the member opened and may open. */
data class SevenAngelCount(val count: Int = 0, val max_count: Int = 0) : Serializable
