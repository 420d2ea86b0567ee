package common

/** The backend's plain result under the name the IM API and the live presenters use. */
open class ApiResult : com.mltech.core.common.api.ApiResult {
    constructor() : super()
    constructor(code: Int, error: String?) : super(code, error)
}
