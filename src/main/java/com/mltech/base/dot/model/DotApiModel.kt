package com.mltech.base.dot.model

import java.io.Serializable

/**
 * The fields of one dot (event report) sent to the backend, set by chained calls.
 */
class DotApiModel : Serializable {
    var page: String? = null
    var recom_id: String? = null
    var muid: String? = null

    fun page(page: String?): DotApiModel = apply { this.page = page }
    fun recom_id(recomId: String?): DotApiModel = apply { this.recom_id = recomId }
    fun muid(muid: String?): DotApiModel = apply { this.muid = muid }
}
