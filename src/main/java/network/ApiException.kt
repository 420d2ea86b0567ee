package network

/** A request the backend refused, with its result. */
typealias ApiException = app.common.exception.ApiResultException
