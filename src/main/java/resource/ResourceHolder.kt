package resource

import java.io.Closeable

/** Resources opened for the home screen's life, closed together on release. */
object ResourceHolder {

    private val resources = ArrayList<Closeable>()

    @JvmStatic
    fun hold(resource: Closeable) {
        synchronized(resources) { resources.add(resource) }
    }

    @JvmStatic
    fun release() {
        val held = synchronized(resources) { resources.toList().also { resources.clear() } }
        held.forEach { runCatching { it.close() } }
    }
}
