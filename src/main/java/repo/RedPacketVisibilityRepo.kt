/*
 * Declares dialog counting, red-packet info as a string, and the show check.
 */
package repo

interface RedPacketVisibilityRepo {

    fun incrementDialogCount()

    suspend fun getRedPacketInfo(category: String): String?

    suspend fun checkShowDialog(): Boolean
}
