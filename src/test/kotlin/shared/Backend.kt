package shared

import android.os.Looper
import fb.ServiceLocator
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalApiServer
import java.io.File
import java.nio.file.Files

/** Starts the stand-in backend on 127.0.0.1 with [replies] (path to JSON) and points the app at it. */
fun startBackend(replies: Map<String, String> = emptyMap()): LocalApiServer {
    val dir = Files.createTempDirectory("replies").toFile()
    replies.forEach { (path, json) -> File(dir, path).apply { parentFile.mkdirs() }.writeText(json) }
    return LocalApiServer.start(0, dir.toPath()).also { ServiceLocator.baseUrl = it.baseUrl() }
}

/** Runs the main looper (where replies are delivered) until [check] holds or 5 s pass. */
fun waitFor(check: () -> Boolean): Boolean {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return true
        Thread.sleep(50)
    }
    return false
}
