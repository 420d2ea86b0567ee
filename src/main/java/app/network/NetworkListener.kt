/*
 * Callback contract for observers that NetworkManager notifies about host lookups, responses, host
 * status and changes, token refreshes, errors and details. All calls except onHostStatus arrive on
 * NetworkManager's background executor threads, and onHostStatus runs on the thread that reports
 * it.
 */
package app.network

import hb.ApiResult
import lb.TokenState
import mb.HostStatus
import eb.NetworkError
import Ya.Detail
import okhttp3.Request
import java.net.InetAddress

interface NetworkListener {
    fun onHostLookup(hostname: String, ipList: List<InetAddress>, cost: Int, type: String, message: String, extras: Map<String, Any>)
    fun onResponse(request: Request?, response: ApiResult<*>)
    fun onHostStatus(hostStatus: HostStatus)
    fun onHostChange(currentHost: String, newHost: String)
    fun onTokenRefresh(state: TokenState, source: String)
    fun onError(request: Request?, error: NetworkError)
    fun onDetail(detail: Detail)
    /**
     * This is the only member with a default empty body, so implementers may ignore request
     * notifications.
     */
    fun onRequest(request: Request, source: String) {}
}
