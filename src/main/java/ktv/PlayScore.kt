package ktv

typealias PlayScore = KtvPlayScore
