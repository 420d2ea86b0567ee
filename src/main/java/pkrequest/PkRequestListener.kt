package pkrequest

/**
 * Receives the mic-request state of the PK room.
 */
interface PkRequestListener {
    fun refreshRequestStatus(status: Int, mode: String)

    /** The user's single-group membership, or null when the user has none. */
    fun getSingleTeam(): SingleTeam?
}
