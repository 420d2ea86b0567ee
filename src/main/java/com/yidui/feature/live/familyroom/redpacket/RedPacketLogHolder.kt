/*
 * Hands out one logger tagged "feature:live:redpacket", created on first use and shared by every
 * caller.
 */
package com.yidui.feature.live.familyroom.redpacket

import app.logging.LogFacade
import app.logging.Logger2

/** The family-room red packet feature's logger. */
object RedPacketLogHolder {
    private val instance: Logger2 by lazy { LogFacade.getLogger("feature:live:redpacket") }

    @JvmStatic
    fun getLogger(): Logger2 = instance
}
