package roommode

typealias FamilyRoomType = roomtype.FamilyRoomType
