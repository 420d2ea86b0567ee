/*
 * Lets livemode code refer to roomtype.FamilyRoomType without importing that package.
 */
package livemode

typealias FamilyRoomType = roomtype.FamilyRoomType
