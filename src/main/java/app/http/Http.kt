package app.http

import com.yidui.model.net.ApiResult

/** A request whose reply is the backend's plain result. */
typealias ApiCall = network.ApiCall<ApiResult>

/** The reply of an [ApiCall]. */
typealias ApiResponse = network.ApiResponse<ApiResult>
