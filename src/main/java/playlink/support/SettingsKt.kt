/*
 * Loads a catalogue of games (a JSON object keyed by game id) and turns its entries into
 * GamePackage values. getGamePackages picks the source from the SDK config: a default remote list
 * that a provider's JSON can be combined with, a given URL, or provider JSON alone.
 * getGameListJsonObject does the fetching through a chain of steps: a time-limited memory cache, a
 * static CDN list, the region's API, the other region's API, a per-app static list, and finally
 * the last cached list. cachedGameList and cacheTimeMillis are shared file-level state, written
 * whenever the default chain obtains a non-null list. They are read by the cache check and by the
 * stale fallback.
 */
package playlink.support

import com.milian.playlink.core.GameSource
import com.milian.playlink.core.PlayLinkSDK
import com.milian.playlink.models.GamePackage
import com.milian.playlink.models.GameSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Static list URLs keyed by the configured appId string. The static branch uses a generic URL when
 * appId is not a key. fallbackGameList does nothing when appId is not a key.
 */
private val gameListUrls = mapOf(
    "6" to "https://cdn-a.example/minigames/web/release/gameList.json",
    "9" to "https://cdn-b.example/minigames/web/release/gameList.json",
    "10" to "https://cdn-c.example/web/games/gameList.json",
    "11" to "https://cdn-c.example/web/games/gameList.json",
    "13" to "https://cdn-d.example/game/web/release/gameList.json",
    "14" to "https://cdn-e.example/minigames/web/release/gameList.json",
    "15" to "https://cdn-c.example/web/games/gameList.json",
    "20" to "https://cdn-c.example/web/games/gameList.json",
    "21" to "https://cdn-c.example/web/games/gameList.json",
    "22" to "https://cdn-d.example/game/web/release/gameList.json"
)

/**
 * Last non-null list from the default chain, shared by every caller in the process.
 */
private var cachedGameList: JSONObject? = null
/**
 * Wall-clock time of the last store into cachedGameList, or 0 before the first one.
 */
private var cacheTimeMillis: Long = 0

/**
 * Runs on the IO dispatcher and turns every exception into Result.failure. A null gameIds selects
 * every key of the list. Ids with no object entry are dropped silently, so the result can be
 * shorter than the input.
 */
suspend fun getGamePackages(gameIds: List<String>?): Result<List<GamePackage>> {
    return withContext(Dispatchers.IO) {
        try {
            val source = PlayLinkSDK.instance?.config?.gameSource
                ?: return@withContext Result.failure(IllegalStateException("PlayLinkSDK not initialized"))

            val gameListObject: JSONObject = when (source) {
                is GameSource.Default -> {
                    // For the default source, the fetched list is the patch and the provider's
                    // "gameList" is the base, so fetched entries replace provider entries that
                    // have the same id. If either side is null, the other is used unchanged.
                    val isOverSea = PlayLinkSDK.instance?.config?.isOverseas == true
                    val primaryGameList = getGameListJsonObject(null, isOverSea)
                    val remoteJson = source.jsonProvider?.invoke()
                    if (remoteJson != null) {
                        mergeGameLists(remoteJson.optJSONObject("gameList"), primaryGameList) ?: primaryGameList
                    } else {
                        primaryGameList
                    }
                }
                is GameSource.Url -> {
                    // Merging with a null base returns the fetched list unchanged.
                    mergeGameLists(null, getGameListJsonObject(source.url, false))
                }
                is GameSource.Json -> {
                    val json = source.jsonProvider.invoke()
                    mergeGameLists(json.optJSONObject("gameList"), null)
                }
            } ?: return@withContext Result.failure(JSONException("Missing gameList object"))

            // With no ids given, order follows JSONObject's key iteration.
            val targetIds = gameIds ?: gameListObject.keys().asSequence().toList()
            val results = targetIds.mapNotNull { id ->
                gameListObject.optJSONObject(id)?.let { parseGamePackage(it) }
            }
            Result.success(results)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/**
 * A null or empty url runs the default fallback chain, which also reads and writes the shared
 * cache. Any other url is fetched directly, retried across domains, and never cached.
 */
internal suspend fun getGameListJsonObject(url: String?, isOverSea: Boolean): JSONObject? {
    // With no appId configured this is an empty string, which matches no key in gameListUrls.
    val appId = PlayLinkSDK.instance?.config?.appId ?: ""
    val isTest = PlayLinkSDK.instance?.config?.isTestEnv == true
    val currentTime = System.currentTimeMillis()

    if (url.isNullOrEmpty()) {
        // 优先检查远程配置的缓存有效期是不是大于 0，如果大于0就判断一下缓存
        val exp = maxOf(0L, InitConfigManager.instance.getLong(gameListExp))
        // exp is in seconds. For example, exp=300 serves the cache while its age is under 300000
        // ms. A negative setting is clamped to 0, which skips the cache check, but later fetches
        // still store the list for the stale fallback.
        if (exp > 0) {
            val currentCache = cachedGameList
            if (currentCache != null && System.currentTimeMillis() - cacheTimeMillis < exp * 1000L) {
                PlayLinkSDK.instance?.logger?.logDebug(
                    "Settings",
                    "getGameList: hit cache, age=${System.currentTimeMillis() - cacheTimeMillis}ms, exp=${exp}s"
                )
                return currentCache
            }
        }

        // 看远程配置的值如果是 true 就直接访问静态地址的 gameList
        val isStaticGameList = InitConfigManager.instance.getBoolean(staticGameList)
        // The static branch has no fallback, so fetch and parse errors propagate to the caller. A
        // missing "gameList" returns null.
        if (isStaticGameList) {
            val baseUrl = gameListUrls[appId] ?: "https://cdn-f.example/web/games/gameList.json"
            val urlWithParams = "$baseUrl?app_id=$appId&ver=$currentTime"
            val responseString = HttpJsonFetcher.fetchJson(urlWithParams)
            val gameList = JSONObject(responseString).optJSONObject("gameList")
            if (gameList != null) {
                cachedGameList = gameList
                cacheTimeMillis = System.currentTimeMillis()
            }
            return gameList
        }

        // 测试环境直连测试域名，不走回退链
        val configUrl = when {
            isTest -> "https://api-c.example:91/v1/sdk_features/game_list"
            isOverSea -> "https://api-a.example/v1/sdk_features/game_list_proxy"
            else -> "https://api-b.example/v1/sdk_features/game_list"
        }
        // 埋点 env：主域名请求用 primary，切到另一区后用 retry
        val primaryEnvName = if (isOverSea) "overseas_primary" else "cn_primary"
        val retryEnvName = if (isOverSea) "overseas_retry_cn" else "cn_retry_overseas"
        // The SDK version sent here is fixed in this string.
        val urlWithParams = "$configUrl?app_id=$appId&version=3.0.0.6&platform=android"
        val startTime = System.currentTimeMillis()
        try {
            val responseString = HttpJsonFetcher.fetchJson(urlWithParams)
            val jsonObject = JSONObject(responseString)
            // A missing ret_code becomes -1 and is handled as a failure.
            val retCode = jsonObject.optInt("ret_code", -1)
            val costTime = (System.currentTimeMillis() - startTime).toInt()
            if (retCode == 0) {
                TrackerUploader.instance?.trackEvent(
                    TrackEvent.SettingResultEvent(isSuccess = true, timeCost = costTime, errorMessage = null, source = primaryEnvName),
                    null, null
                )
                // A zero ret_code without data.gameList returns null, with no retry and no change
                // to the cache.
                val dataObj = jsonObject.optJSONObject("data")
                val gameList = dataObj?.optJSONObject("gameList")
                if (gameList != null) {
                    cachedGameList = gameList
                    cacheTimeMillis = System.currentTimeMillis()
                }
                return gameList
            } else {
                val errMsg = jsonObject.optString("ret_msg", "ret_code=$retCode")

                // 主域请求失败
                // 1. 国内环境：访问海外域名
                // 2. 国外环境：访问国内域名
                val fallbackResult = requestGameListConfig(appId, isOverSea, isTest, startTime)
                var fallbackGameList: JSONObject? = null
                if (fallbackResult != null) {
                    TrackerUploader.instance?.trackEvent(
                        TrackEvent.SettingResultEvent(true, fallbackResult.costMs, null, source = retryEnvName),
                        null, null
                    )
                    fallbackGameList = fallbackResult.gameList
                }
                if (fallbackGameList != null) {
                    cachedGameList = fallbackGameList
                    cacheTimeMillis = System.currentTimeMillis()
                    return fallbackGameList
                }

                // The primary failure is tracked only after the cross-region retry has produced no
                // list.
                TrackerUploader.instance?.trackEvent(
                    TrackEvent.SettingResultEvent(isSuccess = false, timeCost = costTime, errorMessage = errMsg, source = primaryEnvName),
                    null, null
                )
                // In this branch a null result is returned rather than thrown.
                return fallbackGameList(appId, isTest, currentTime, errMsg)
            }
        } catch (e: Exception) {
            // 主域请求异常
            // 1. 国内环境：访问海外域名
            // 2. 国外环境：访问国内域名
            val fallbackResult = requestGameListConfig(appId, isOverSea, isTest, startTime)
            if (fallbackResult != null) {
                TrackerUploader.instance?.trackEvent(
                    TrackEvent.SettingResultEvent(true, fallbackResult.costMs, null, source = retryEnvName),
                    null, null
                )
                val fallbackGameList = fallbackResult.gameList
                if (fallbackGameList != null) {
                    cachedGameList = fallbackGameList
                    cacheTimeMillis = System.currentTimeMillis()
                    return fallbackGameList
                }
            }

            TrackerUploader.instance?.trackEvent(
                TrackEvent.SettingResultEvent(
                    isSuccess = false,
                    timeCost = (System.currentTimeMillis() - startTime).toInt(),
                    errorMessage = e.message,
                    source = primaryEnvName
                ),
                null, null
            )

            // When no fallback yields a list, the original exception is rethrown, and
            // getGamePackages reports it as a failure.
            return fallbackGameList(appId, isTest, currentTime, e.message) ?: throw e
        }
    } else {
        // 指定 url 时直接请求，失败后依次换用下一个可用域名
        var trail: DomainManager.UrlTrail? = DomainManager.UrlTrail("$url?app_id=$appId&ver=$currentTime")
        var lastError: Exception? = null
        // The loop ends when nextAvailableDomain returns null. Only exceptions advance to the next
        // domain.
        while (trail != null) {
            try {
                val responseString = HttpJsonFetcher.fetchJson(trail.url)
                // A response without "gameList" returns null immediately, without trying another
                // domain.
                return JSONObject(responseString).optJSONObject("gameList")
            } catch (e: Exception) {
                lastError = e
                trail = DomainManager.nextAvailableDomain(trail)
            }
        }
        throw lastError ?: Exception("Request failed")
    }
}

/**
 * Skipped entirely in the test environment. The per-app static list is tried only when the remote
 * flag is set and appId has an entry. A successful fetch is returned even if it has no "gameList",
 * which bypasses the stale cache.
 */
private fun fallbackGameList(appId: String, isTest: Boolean, currentTime: Long, errorMessage: String?): JSONObject? {
    if (!isTest && InitConfigManager.instance.getBoolean(fallbackGameList)) {
        gameListUrls[appId]?.let { fallbackUrl ->
            TrackerUploader.instance?.trackEvent(
                TrackEvent.GameStatusEvent("gamelist_primary_failed", "fallback_url", errorMessage, "", ""),
                null, null
            )
            try {
                val urlWithParams = "$fallbackUrl?app_id=$appId&ver=$currentTime"
                val responseString = HttpJsonFetcher.fetchJson(urlWithParams)
                val gameList = JSONObject(responseString).optJSONObject("gameList")
                if (gameList != null) {
                    cachedGameList = gameList
                    cacheTimeMillis = System.currentTimeMillis()
                }
                return gameList
            } catch (e: Exception) {
                // ignore and fall through to stale cache
            }
        }
    }
    // The cached list is returned regardless of its age.
    if (!isTest && cachedGameList != null) {
        TrackerUploader.instance?.trackEvent(
            TrackEvent.GameStatusEvent("gamelist_primary_failed", "stale_cache", errorMessage, "", ""),
            null, null
        )
        return cachedGameList
    }
    return null
}

/**
 * Tries the API of the opposite region. costMs is measured from the primary request's startTime,
 * so it includes the time spent on the failed primary attempt. Returns null on a non-zero ret_code
 * or an exception.
 */
private fun requestGameListConfig(appId: String, isOverSea: Boolean, isTest: Boolean, startTime: Long): GameListResult? {
    // 测试环境不走回退链
    if (isTest) return null

    // 主域请求失败
    // 1. 国内环境：访问海外域名
    // 2. 国外环境：访问国内域名
    val configUrl = if (isOverSea) {
        "https://api-b.example/v1/sdk_features/game_list"
    } else {
        "https://api-a.example/v1/sdk_features/game_list_proxy"
    }
    val fallbackUrlWithParams = "$configUrl?app_id=$appId&version=3.0.0.6&platform=android"

    var result: GameListResult? = null
    try {
        val responseString = HttpJsonFetcher.fetchJson(fallbackUrlWithParams)
        val jsonObject = JSONObject(responseString)
        val retCode = jsonObject.optInt("ret_code", -1)
        if (retCode == 0) {
            val dataObj = jsonObject.optJSONObject("data")
            val gameList = dataObj?.optJSONObject("gameList")
            result = GameListResult(
                gameList = gameList,
                costMs = (System.currentTimeMillis() - startTime).toInt()
            )
        }
    } catch (e: Exception) {
        // ignore
    }

    return result
}

/**
 * Shallow merge on top-level keys where patch wins. For example, base {a:1,b:2} and patch {b:3}
 * give {a:1,b:3}. Base is copied through a string round trip, so it is not modified.
 */
private fun mergeGameLists(base: JSONObject?, patch: JSONObject?): JSONObject? {
    if (base == null) return patch
    if (patch == null) return base
    val merged = JSONObject(base.toString())
    patch.keys().forEach { key ->
        merged.put(key, patch.get(key))
    }
    return merged
}

/**
 * An empty list means gameId had no object entry in the list.
 */
suspend fun getGameSettings(gameId: String): Result<GamePackage> {
    return withContext(Dispatchers.IO) {
        val result = getGamePackages(listOf(gameId))
        result.fold(
            onSuccess = { list ->
                if (list.isNotEmpty()) Result.success(list.first())
                else Result.failure(NoSuchElementException("Game ID $gameId not found"))
            },
            onFailure = { Result.failure(it) }
        )
    }
}

/**
 * Reads one catalogue entry. Missing fields get defaults: empty strings, gameType 2, forceUpdate
 * true, and gameLogo null.
 */
fun parseGamePackage(gameObject: JSONObject): GamePackage {
    val gameSizeObject = gameObject.optJSONObject("gameSize")
    val gameVersion = gameObject.optString("versionName", "")
    // A non-numeric versionCode becomes 0.
    val gameCode = try {
        gameObject.optString("versionCode", "0").toInt()
    } catch (e: NumberFormatException) {
        0
    }
    
    val patchListObject = gameObject.optJSONObject("patchList")
    // Patches are looked up under "<versionName>_<versionCode>", for example "1.2.0_5". They are
    // sorted in descending order of the number after the first underscore. ["p_2","p_10","x"]
    // gives p_10, p_2, x, because a name without a numeric suffix counts as 0. A missing patchList
    // or key leaves the value null, which is distinct from an empty list.
    val gamePatchList = patchListObject?.optJSONArray("${gameVersion}_$gameCode")?.let { patchArray ->
        buildList {
            for (i in 0 until patchArray.length()) {
                add(patchArray.optString(i))
            }
        }.sortedWith { v1, v2 ->
            val n1 = v1.substringAfter("_").toIntOrNull() ?: 0
            val n2 = v2.substringAfter("_").toIntOrNull() ?: 0
            n2.compareTo(n1)
        }
    }
    
    val gameId = gameObject.optString("gameId", "")
    val gameName = gameObject.optString("name", "")
    val downloadUrl = gameObject.optString("downloadUrl", "")
    val patchPath = gameObject.optString("patchPath", "")
    val gameLogo = gameObject.optString("gameLogo", null)
    val gameType = gameObject.optInt("gameType", 2)
    val forceUpdate = gameObject.optBoolean("forceUpdate", true)
    
    val gameSize = gameSizeObject?.let {
        // A missing width or height becomes 0.
        val width = it.optInt("width")
        val height = it.optInt("height")
        GameSize(width, height)
    }
    
    return GamePackage(
        gameId = gameId,
        gameName = gameName,
        gameVersion = gameVersion,
        gameCode = gameCode,
        downloadUrl = downloadUrl,
        patchPath = patchPath,
        gamePatchList = gamePatchList,
        gameLogo = gameLogo,
        gameSize = gameSize,
        gameType = gameType,
        forceUpdate = forceUpdate
    )
}
