package com.yidui.model.config

import java.io.Serializable

/**
 * The H5 settings of the v3 configuration: the customer-service queue page, and whether its link
 * comes from the server (1 matchmakers only, 2 everyone).
 */
class YiduiH5Setting : Serializable {
    var wallet_matchmaker_service: String? = null
    var wallet_matchmaker_service_use_server_api: Int? = null
}
