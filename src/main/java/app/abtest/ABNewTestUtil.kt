/*
 * Keeps per-session caches of experiment groups and variants, which the static query methods read.
 * onLogin clears the caches, then starts a fresh IO scope that runs the group request and the
 * variant request side by side. onLogout clears both maps, cancels that scope and resets the
 * in-flight flag. Queries answer false or null until the requests have filled the maps, which are
 * concurrent because IO coroutines write them while any thread may read.
 */
package app.abtest

import abmodel.TestGroup
import abmodel.TestVariant
import app.logging.LogFacade
import json.JsonParser
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.LogUtil
import service.ServiceLocator
import java.util.concurrent.ConcurrentHashMap

object ABNewTestUtil {

    private val testGroups = ConcurrentHashMap<String, TestGroup>()
    private val testVariants = ConcurrentHashMap<String, TestVariant>()
    private var scope: CoroutineScope? = null
    /**
     * A new repo, with a fresh ServiceLocator lookup, is built on every access.
     */
    private val repo: AbTestRepo
        get() = ABNewTestRepoImpl(
            api = ServiceLocator.get(AbTestApi::class.java)
        )

    // Set while a group request is in flight so that it is not started twice
    @Volatile
    private var requesting = false

    @JvmStatic
    fun getGroupId(testId: AbTestId): String? = testGroups[testId.id]?.gid

    @JvmStatic
    fun isGroupMatched(testId: AbTestId): Boolean = testId.matches(testGroups[testId.id]?.gid)

    @JvmStatic
    fun isActiveVariant(testId: AbTestKey): Boolean = testVariants[testId.id]?.variant == 2

    @JvmStatic
    fun inTestGroup1(testId: AbTestKey): Boolean {
        // Unknown keys return false before anything is logged.
        val v = testVariants[testId.id] ?: return false
        LogFacade.info("ABNewTestUtil", "inTestGroup1:: " + JsonParser.toJson(v))
        return v.variant == 2 && v.strategyKey == "s1"
    }

    @JvmStatic
    fun inTestGroup2(testId: AbTestKey): Boolean {
        val v = testVariants[testId.id] ?: return false
        LogFacade.info("ABNewTestUtil", "inTestGroup2:: " + JsonParser.toJson(v))
        return v.variant == 2 && v.strategyKey == "s2"
    }

    suspend fun awaitAbList() {
        requestAbList()
    }

    fun onLogin() {
        // Reset first, so a repeated login cancels the previous scope and starts from empty
        // caches.
        onLogout()
        scope = CoroutineScope(Dispatchers.IO + CoroutineName("data-ab-new-test"))
        scope?.launch {
            awaitAbList()
        }

        scope?.launch {
            requestAbListV2()
        }
    }

    fun onLogout() {
        testGroups.clear()
        testVariants.clear()
        scope?.cancel()
        scope = null
        requesting = false
    }

    suspend fun requestAbList() {
        // Returns at once while a request is running. onLogout resets the flag so a later login
        // can request again.
        if (requesting) return
        requesting = true
        withContext(Dispatchers.IO) {
            // Requests every AbTestId at once as one comma-joined id string.
            val eids = AbTestId.values().joinToString(",") { it.id }
            repo.getAbList(eids).also { groups ->
                testGroups.clear()
                groups.forEach { testGroups[it.key] = it }
            }
            requesting = false
        }
    }

    private suspend fun requestAbListV2() {
        val eids = AbTestKey.values().joinToString(",") { it.id }
        // With no AbTestKey values the joined string is empty and no request is made.
        if (eids.isEmpty()) return
        // Unlike groups, variants are merged without clearing, so earlier entries stay until
        // onLogout.
        repo.getAbListV2(eids).also { list ->
            for (v in list) {
                testVariants[v.key] = v
            }
        }
        LogUtil.getLogger().i("ABNewTestUtil", "requestAbListV2 :: request = $eids, result = ${testVariants}")
    }
}
