package com.mltech.data.live.datasource.server.response

/** Chat bubble skins of the room's members, keyed by member id. */
class BubblesDetail {
    var bubbles: Map<String, String>? = null
}
