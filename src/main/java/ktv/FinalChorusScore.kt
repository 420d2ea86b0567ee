package ktv

typealias FinalChorusScore = KtvFinalChorusScore
