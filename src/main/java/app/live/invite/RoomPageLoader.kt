/*
 * Loads a page by number; cb gets a success flag and payload.
 */
package app.live.invite

interface RoomPageLoader {

    fun loadPage(page: Int, cb: (Boolean, Any) -> Unit)

}
