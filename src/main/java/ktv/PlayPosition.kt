package ktv

typealias PlayPosition = KtvPlayPosition
