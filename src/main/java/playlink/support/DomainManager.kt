/*
 * Picks a replacement host for a failed request URL and spaces out retries with exponential
 * backoff. The first call reads the host list once from remote config and ranks it by list
 * position. Each failure raises the current host's error count and re-sorts the list, so hosts
 * with fewer errors, then earlier position, come first. The caller passes the same UrlTrail back
 * in on each retry; it carries the URL and the hosts already tried, and a null result means stop.
 */
package playlink.support

import com.google.gson.reflect.TypeToken
import com.milian.playlink.core.PlayLinkSDK
import java.net.URI
import java.net.URL
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 域名管理器
 * 实现域名轮询机制：
 * 1. 首次使用时从远端配置获取域名列表，按列表顺序设定 priority
 * 2. 每次失败时累加当前域名的 errorCount，并按 errorCount、priority 排序
 * 3. 失败时切换到下一个未访问的域名，并指数退避
 * 4. 当前域名不在列表中时，只按原地址重试一次
 */
internal object DomainManager {
    /**
     * Set before the config read, so a missing or unparsable list is never read again and the host
     * list stays empty for the life of the process.
     */
    private var initialized = false

    private data class DomainItem(
        val domain: String,
        val priority: Int,
        var errorCount: Int
    )

    /**
     * Shared by every trail and sorted in place, so error counts and ranking carry over between
     * requests.
     */
    private var domains: MutableList<DomainItem> = mutableListOf()

    /**
     * Keeps every URL part except the host, and changes the trail in place rather than copying it.
     */
    private fun switchHost(trail: UrlTrail, host: String): UrlTrail {
        val oldUrl = URI(trail.url)
        val newUrl = URI(
            oldUrl.scheme,
            oldUrl.userInfo,
            host,
            oldUrl.port,
            oldUrl.path,
            oldUrl.query,
            oldUrl.fragment
        ).toString()
        /**
         * A failure while logging is swallowed so it cannot stop the switch.
         */
        runCatching {
            PlayLinkSDK.instance?.logger?.logError(
                "DomainManager",
                "Try to use new host, url = $newUrl"
            )
        }
        trail.url = newUrl
        return trail
    }

    private fun recordHost(trail: UrlTrail) {
        val host = URL(trail.url).host
        domains.find { it.domain == host }?.let {
            it.errorCount += 1
        }
        // The sort is stable, so with no errors the config order stays, and a host that fails once
        // moves behind every error-free host.
        domains.sortWith(compareBy(DomainItem::errorCount, DomainItem::priority))
        trail.visitedHosts.add(host)
    }

    class UrlTrail(
        currentUrl: String
    ) {
        var url: String = currentUrl
        val visitedHosts = ArrayList<String>()
    }

    suspend fun nextAvailableDomain(trail: UrlTrail?): UrlTrail? {
        if (trail == null) return null

        if (!initialized) {
            initialized = true
            val domainList = try {
                val array = InitConfigManager.getJSONArray(gameDomainList)
                if (array != null) {
                    val type = TypeToken.getParameterized(List::class.java, String::class.java).type
                    InitConfigManager.gson.fromJson<List<String>>(array.toString(), type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            domainList?.let {
                domains = it.mapIndexed { index, s ->
                    DomainItem(s, index + 1, 0)
                }.toMutableList()
            }
        }

        if (domains.all {
                val host = URL(trail.url).host
                it.domain != host
            }) {
            // A host outside the list gets one retry at the same URL: the first call records it
            // and returns the trail, and the next call finds it visited and returns null.
            if (trail.visitedHosts.isEmpty()) {
                recordHost(trail)
                PlayLinkSDK.instance?.logger?.logError("DomainManager", "Try again, url = ${trail.url}")
                // 指数退避：100ms 起每次翻倍，最多 2000ms，另加最多 20% 的随机抖动
                val waitTime = (2.0.pow(trail.visitedHosts.size.toDouble()).toLong() * 100).coerceAtMost(2000)
                // Recording one host makes waitTime 200 ms, so this waits 200 to 239 ms.
                val currentTime = waitTime + Random.nextLong(0, waitTime / 5)
                delay(currentTime)
                return trail
            }
            return null
        }

        recordHost(trail)
        val newDomain =
            domains.find { !trail.visitedHosts.contains(it.domain) }?.domain
        // Null once every listed host has been visited on this trail.
        if (newDomain.isNullOrEmpty()) return null

        // With n visited hosts the wait is min(2^n × 100, 2000) ms, so 1 gives 200, 2 gives 400, 4
        // gives 1600 and 5 or more give 2000, plus jitter of up to a fifth, less one ms.
        val waitTime = (2.0.pow(trail.visitedHosts.size.toDouble()).toLong() * 100).coerceAtMost(2000)
        val currentTime = waitTime + Random.nextLong(0, waitTime / 5)
        delay(currentTime)

        return switchHost(trail, newDomain)
    }
}
