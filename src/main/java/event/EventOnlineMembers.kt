/*
 * Holds a request count, an online count and a mic id as integers.
 */
package event

data class EventOnlineMembers(
        val requestNum: Int,
        val onlineNum: Int,   // 在线人数
        val micId: Int
)
