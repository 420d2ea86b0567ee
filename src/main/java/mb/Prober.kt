/*
 * probe takes the host of ServiceLocator.baseUrl and returns at once if that URL cannot be parsed.
 * Otherwise a new thread resolves the host, stores the addresses in RouteCache, and reports the
 * lookup and a HostStatus to NetworkManager. Each call starts its own thread.
 */
package mb

import app.network.NetworkManager
import fb.ServiceLocator
import nb.RouteCache
import java.net.InetAddress
import java.net.URL

/**
 * Looks up the API host in the background, caches its addresses and reports the result to the
 * network listeners.
 */
class Prober private constructor() {

    fun probe() {
        val host = runCatching { URL(ServiceLocator.baseUrl).host }.getOrNull() ?: return
        Thread({
            val start = System.currentTimeMillis()
            val result = runCatching { InetAddress.getAllByName(host).toList() }
            val cost = System.currentTimeMillis() - start
            // A failed lookup becomes an empty list, so RouteCache gets no addresses and the
            // HostStatus has reachable set to false.
            val ips = result.getOrDefault(emptyList())
            RouteCache.put(host, ips.map { it.hostAddress.orEmpty() })
            NetworkManager.reportHostLookup(host, ips, cost.toInt(), "dns", result.exceptionOrNull()?.message ?: "", emptyMap())
            NetworkManager.notifyHostStatus(HostStatus(host, ips.isNotEmpty(), cost))
        }, "NetworkProber").start()
    }

    companion object {
        @JvmStatic
        val instance: Prober by lazy { Prober() }
    }
}
