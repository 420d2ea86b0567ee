package app.common.refer

import refer.ReferEvent

object ReferEvents {
    /** The current refer event; see [ReferEvent]. */
    @JvmStatic
    fun current(): String? = ReferEvent.instance.getReferEvent()
}
