package ktv

typealias PlayState = KtvPlayState
