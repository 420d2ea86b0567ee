package roomstate

typealias MicApply = live.state.MicApply
