/*
 * Exercises the game package helpers directly: it extracts a zip into a game directory, clears old
 * installed versions, refuses an event with no user, and reads the catalogue from a JSON source.
 * Each test shares one StorageManager built over the Robolectric application with an error-level
 * logger. Install markers written by one call are therefore read back by the next call in the same
 * test.
 */
package g5

import com.milian.playlink.core.GameSource
import com.milian.playlink.core.PlayLinkSDK
import com.milian.playlink.core.PlayLinkSDKConfig
import com.milian.playlink.download.DownloadManager
import com.milian.playlink.logger.PlayLinkLogLevel
import com.milian.playlink.models.DownloadStatus
import com.milian.playlink.models.GamePackage
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playlink.support.InitConfigManager
import playlink.support.PlayLinkLogger
import playlink.support.StorageManager
import playlink.support.TrackAndUploadJob
import playlink.support.TrackerUploader
import playlink.support.getGamePackages
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayLinkSupportTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same storage is handed to the DownloadManager, so the version installed by extraction is
     * visible through it.
     */
    private val storage = StorageManager(context, PlayLinkLogger(context, PlayLinkLogLevel.ERROR))

    /**
     * Each pair becomes one zip entry holding that name and text, stored as given, so a name such
     * as ../../evil.txt reaches the extractor unchanged.
     */
    private fun zipOf(vararg entries: Pair<String, String>): File =
        File.createTempFile("game", ".zip").apply {
            ZipOutputStream(outputStream()).use { zip ->
                entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
            }
        }

    @Test
    fun extractingAPackageInstallsItAndSkipsEntriesOutsideItsDirectory() = runBlocking {
        val pkg = GamePackage("g1", versionName = "1.0", versionCode = 1)
        val progress = mutableListOf<Float>()
        // The second entry climbs two directories, so written as-is it would land two levels above
        // the extraction folder.
        val zip = zipOf("web-mobile/index.html" to "<html/>", "../../evil.txt" to "x")
        val result = DownloadManager(storage, PlayLinkLogger(context, PlayLinkLogLevel.ERROR))
            .extractGame(pkg, zip, DownloadStatus("g1")) { progress.add(it.progress) }

        // The extraction must end in DOWNLOADED, and its last progress report must be exactly 1.
        assertEquals(DownloadStatus.State.DOWNLOADED, result?.state)
        assertEquals(1f, progress.last())
        assertEquals(1, storage.getInstalledVersionCode("g1"))
        // The grandparent of the game directory is where the climbing entry would resolve, and the
        // file must not exist there.
        assertFalse(File(storage.getGameDirectory(pkg).parentFile!!.parentFile, "evil.txt").exists())
    }

    @Test
    fun clearingAGameKeepsOnlyItsCurrentVersion() = runBlocking {
        val old = GamePackage("g2", versionName = "1.0", versionCode = 1)
        val current = GamePackage("g2", versionName = "1.1", versionCode = 2)
        // Both versions get an index file and an install mark, so two versions of g2 exist before
        // clearing.
        for (pkg in listOf(old, current)) {
            File(storage.getGameDirectory(pkg), "web-mobile/index.html").apply { parentFile!!.mkdirs(); writeText("<html/>") }
            storage.markInstalled(pkg)
        }

        // Exactly one directory is removed, the old version 1, while version 2 stays installed.
        assertEquals(1, storage.clearGameAsync(current))
        assertFalse(storage.hasOtherVersions(current))
        // Looked up through the old package, the latest installed version of g2 is now versionCode
        // 2.
        assertEquals(2, storage.findLatestInstalledPackage(old)?.versionCode)
        assertTrue(storage.isGameInstalled(current))
    }

    @Test
    fun anEventWithoutAUserIsRefusedWhenTheFallbackIsOff() = runBlocking {
        InitConfigManager.update(JSONObject().put("temp_user_id_fallback_enabled", false))
        var outcome: Result<Boolean>? = null
        // Both maps are empty, so the event carries no user id; the outcome arrives through the
        // callback.
        TrackAndUploadJob(TrackerUploader(context, "6"), { outcome = it }, "mltech/test", hashMapOf(), hashMapOf(), false).run()
        InitConfigManager.update(JSONObject())

        assertTrue(outcome!!.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun theCatalogueKeepsTheRequestedOrderDropsUnknownGamesAndSortsPatchesNewestFirst() = runBlocking {
        // Game a has patches p_1 then p_3 under key 1.2_5; game b has only its id.
        val list = """{"gameList":{"a":{"gameId":"a","versionName":"1.2","versionCode":"5","patchList":{"1.2_5":["p_1","p_3"]}},
            "b":{"gameId":"b"}}}"""
        PlayLinkSDK.init(context, PlayLinkSDKConfig.Builder().appInfo("6").gameSource(GameSource.Json { JSONObject(list) }).build())

        // The request asks for b, x and a; x is not in the catalogue.
        val games = getGamePackages(listOf("b", "x", "a")).getOrThrow()

        assertEquals(listOf("b", "a"), games.map { it.gameId })
        // The patch list of a comes back reversed: p_3 first, then p_1.
        assertEquals(listOf("p_3", "p_1"), games[1].patchList)
    }
}
