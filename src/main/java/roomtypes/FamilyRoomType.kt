package roomtypes

typealias FamilyRoomType = roomtype.FamilyRoomType
