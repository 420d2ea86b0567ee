package ui.message.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a message cell's identification (holder, identifier) on to whoever listens, e.g. the
 * list that tracks which cells were shown.
 */
object ListenerNotifier {

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(RecyclerView.ViewHolder, Int) -> Unit>()

    @JvmStatic
    fun addListener(listener: (RecyclerView.ViewHolder, Int) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: (RecyclerView.ViewHolder, Int) -> Unit) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyIdentified(holder: RecyclerView.ViewHolder, identifier: Int) {
        listeners.forEach { it(holder, identifier) }
    }
}
