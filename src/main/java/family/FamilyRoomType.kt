package family

typealias FamilyRoomType = roomtype.FamilyRoomType
