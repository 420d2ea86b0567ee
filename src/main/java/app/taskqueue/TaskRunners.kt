package app.taskqueue

/** Runs [block] on a worker thread. */
fun runInBackground(block: () -> Unit) = ThreadUtils.run(block)

/** Runs [block] on the main thread (at once when already there). */
fun runOnMain(block: () -> Unit) = ThreadUtils.runOnMain(0, block)
