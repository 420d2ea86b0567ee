package app.common.exception

import com.yidui.model.net.ApiResult

/** A request the backend refused, carrying its result. */
class ApiResultException(val result: ApiResult?) : Exception(result?.error)
