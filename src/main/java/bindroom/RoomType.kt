/*
 * Makes roomtype.RoomType usable under the bindroom package name.
 */
package bindroom

typealias RoomType = roomtype.RoomType
