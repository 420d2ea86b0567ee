package app.router

import android.net.Uri

/** A routed request: its path and its parameters in order. */
class Route(val path: String, private val params: List<Param> = emptyList()) {

    class Param(private val key: String, private val value: String?) {
        fun key(): String = key
        fun value(): String? = value
        override fun toString() = "$key=$value"
    }

    fun params(): List<Param> = params

    override fun toString() = "Route($path, $params)"

    companion object {
        /** The route a deep link asks for: its path, and its query parameters. */
        fun from(uri: Uri): Route =
            Route(uri.path.orEmpty(), uri.queryParameterNames.map { Param(it, uri.getQueryParameter(it)) })
    }
}
