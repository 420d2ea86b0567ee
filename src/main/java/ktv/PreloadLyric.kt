package ktv

typealias PreloadLyric = KtvPreloadLyric
