/*
 * Holds a mic id and a nullable list of string ids.
 */
package event

data class EventInviteSuccess(
        val micId: Int,
        val ids: List<String>?
)
