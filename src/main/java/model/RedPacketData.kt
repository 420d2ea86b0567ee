package model

import java.io.Serializable

/** A family-room red packet: which one, what it holds, and whether the room should show it. */
data class RedPacketData(
    val id: String? = null,
    val category: String? = null,
    val show: Boolean = false,
    val title: String? = null,
    val amount: Int = 0,
    val count: Int = 0,
    val expire_at: Long = 0L
) : Serializable
