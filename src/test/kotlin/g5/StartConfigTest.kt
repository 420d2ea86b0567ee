package g5

import app.main.AppConfig
import app.main.StoragePaths
import com.yidui.ui.home.MainActivity
import faceunity.FaceunityResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartConfigTest {

    @Test
    fun theStartSchedulesBeautyResourcesIntoTheStorageMapsFolders() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application

        assertTrue(FaceunityResourceManager.getBytedanceBundleDir().startsWith(File(app.filesDir, "faceunity").path + File.separator))
        // each folder is looked up by its key, so no two entries may share one
        val keys = StoragePaths.buildDirectoryList().map { it.key }
        assertEquals(keys.size, keys.toSet().size)
        // no 64-bit library folder under the host's, so the 32-bit libraries are fetched
        assertEquals("arm32", AppConfig.arch)
    }
}
