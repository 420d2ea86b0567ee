/*
 * Supplies app, session and user details and can answer web resource requests itself.
 */
package playlink.bridge

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import com.milian.playlink.models.GamePackage

interface ResourceInterceptor {
    val appInfo: HashMap<String, Any>
    val sessionInfo: HashMap<String, Any>
    /**
     * By default intercepts nothing: shouldInterceptRequest returns false and interceptRequest
     * returns null.
     */
    fun interceptRequest(request: WebResourceRequest?): WebResourceResponse? { return null }
    fun shouldInterceptRequest(request: WebResourceRequest?): Boolean { return false }
    fun getUserInfo(gamePackage: GamePackage? = null): HashMap<String, Any>
}
