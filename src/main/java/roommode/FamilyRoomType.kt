package roommode

typealias FamilyRoomType = family.FamilyRoomType
