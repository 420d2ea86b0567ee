package storage

object StoragePaths {
    /** Directory of the cached chat-bubble images, ending with a separator. */
    @JvmStatic
    val bubbleDir: String
        get() = app.main.StoragePaths.getBubbleDir() + java.io.File.separator
}
