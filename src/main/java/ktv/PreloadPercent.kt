package ktv

typealias PreloadPercent = KtvPreloadPercent
