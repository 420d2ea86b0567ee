package roomtype

/** Live room families, by the code and the name the server uses for them. */
enum class RoomType(val code: Int, val type: String) {
    SEVENS_ROOM(1, "sevens_room"),
    MATCHING_ROOM(2, "matching_room"),
    PK_ROOM(3, "pk_room"),
    FAMILY_ROOM(4, "family_room"),
}
