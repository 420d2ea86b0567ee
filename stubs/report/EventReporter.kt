// Stand-in for the analytics SDK's reporter: reported events are kept in memory.
package report

import event.SensorsEvent

object EventReporter {

    val reported = ArrayList<SensorsEvent>()

    @JvmStatic
    fun report(event: SensorsEvent) {
        synchronized(reported) { reported.add(event) }
    }
}
