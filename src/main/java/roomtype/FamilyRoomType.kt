package roomtype

typealias FamilyRoomType = family.FamilyRoomType
