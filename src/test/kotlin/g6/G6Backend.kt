package g6

import android.os.Looper
import fb.ServiceLocator
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalApiServer
import java.io.File
import java.nio.file.Files

/** The backend stand-in with the given replies ("METHOD/path" to JSON), and a wait on the main looper. */
class G6Backend(replies: Map<String, String>) {
    private val dir: File = Files.createTempDirectory("g6").toFile()
    val server: LocalApiServer

    init {
        replies.forEach { (path, json) -> File(dir, "$path.json").apply { parentFile.mkdirs() }.writeText(json) }
        server = LocalApiServer.start(0, dir.toPath())
        ServiceLocator.baseUrl = server.baseUrl()
    }

    fun requests(path: String) = server.requests().filter { it.path == path }

    fun stop() = server.stop()

    companion object {
        fun waitFor(check: () -> Boolean): Boolean {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (check()) return true
                Thread.sleep(50)
            }
            return false
        }
    }
}
