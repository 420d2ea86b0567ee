package app.message.db

import com.mltech.data.message.db.RealAppDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Reaches the message database; [execute] runs work on its single background thread, in order. */
object DatabaseManager {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "message-db") }

    @JvmStatic
    fun getDatabase(): RealAppDatabase = RealAppDatabase.getInstance()

    @JvmStatic
    fun execute(block: (RealAppDatabase) -> Unit) {
        executor.execute { block(getDatabase()) }
    }
}
