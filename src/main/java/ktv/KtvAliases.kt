package ktv

/** The KTV payload types under the names the KTV service uses. */
typealias FinalChorusScore = KtvFinalChorusScore
typealias PlayPitch = KtvPlayPitch
typealias PlayPosition = KtvPlayPosition
typealias PlayScore = KtvPlayScore
typealias PlayState = KtvPlayState
typealias PreloadLyric = KtvPreloadLyric
typealias PreloadPercent = KtvPreloadPercent
