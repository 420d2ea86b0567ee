package room

typealias FamilyRoomType = roomtype.FamilyRoomType
