package ktv

typealias PlayPitch = KtvPlayPitch
