/*
 * Checks that app start fetches the beauty bundle named in the saved client configuration. The
 * bundle URL points at a local backend, and AppInitializer.initialize runs the start. The test
 * passes once any request for that path is recorded, whatever its outcome.
 */
package g7

import app.main.AppInitializer
import com.yidui.model.config.ConfigurationModel
import com.yidui.utils.AppConfig
import json.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.startBackend
import shared.waitFor

/** The start schedules the beauty resources the client configuration names. */
@RunWith(RobolectricTestRunner::class)
class BeautyResourcesTest {

    @Test
    fun theStartDownloadsTheConfiguredBeautyBundle() {
        val backend = startBackend()
        // Built from baseUrl so the download lands on the local server; the downloaded file itself
        // is never checked.
        val bundle = """{"bundle_url":"${backend.baseUrl()}res/fu.zip","bundle_md5":"00"}"""
        AppConfig.saveConfiguration(JsonParser.fromJson("""{"android_module_config":{"faceunity":{"configs":{"faceunity":$bundle}}}}""", ConfigurationModel::class.java))
        AppInitializer.initialize(RuntimeEnvironment.getApplication())
        assertTrue(waitFor { backend.requests().any { it.path == "/res/fu.zip" } })
        backend.stop()
    }
}
