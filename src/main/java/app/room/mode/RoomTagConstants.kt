/*
 * Holds the string keys for room tag types; each getter function and unlightType returns one of
 * these constants, so either form gives the same value.
 */
package app.room.mode

object RoomTagConstants {
    val TYPE_CLASSIC = "classic"
    val TYPE_PLAY = "play"
    val TYPE_UNLIGHT = "unlight"
    val TYPE_PACKAGE = "package"
    val TYPE_BOSOM_FRIENDS = "bosom_friends"
    val TYPE_BOSOM_CRYSTAL = "bosom_crystal"
    val TYPE_CP_ANNOUNCE = "cp_announce"
    val TYPE_AVATAR = "avatar"
    val TYPE_EXPIRE = "expire"
    val TYPE_PROP = "prop"
    val unlightType get() = TYPE_UNLIGHT
    fun getPackageTabKey() = TYPE_PACKAGE
    fun getUnlightTabKey() = TYPE_UNLIGHT
    fun getExpireTabKey() = TYPE_EXPIRE
    fun getCpTabKey() = TYPE_CP_ANNOUNCE
    fun getPropTabKey() = TYPE_PROP
    fun getPackageType() = TYPE_PACKAGE
    const val TYPE_UNKNOWN = "unknown"
}
