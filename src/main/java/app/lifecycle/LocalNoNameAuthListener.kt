/*
 * Single-method callback; showLocalNoNameAuthIv receives a non-null URL string.
 */
package app.lifecycle

interface LocalNoNameAuthListener {
    fun showLocalNoNameAuthIv(url: String)
}
