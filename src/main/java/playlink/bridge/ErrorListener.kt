/*
 * Receives an error code, a description and the matching exception.
 */
package playlink.bridge

import com.milian.playlink.exceptions.PlayLinkException

interface ErrorListener {
    fun onError(errorCode: Int, description: String, exception: PlayLinkException)
}
