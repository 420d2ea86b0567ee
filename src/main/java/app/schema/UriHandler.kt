/*
 * Single-method contract that decodeRoute calls with the link once its /schema route resolves.
 */
package app.schema

import android.net.Uri

fun interface UriHandler {
    fun handle(uri: Uri)
}
