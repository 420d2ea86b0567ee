package tuples

typealias PairFactory = base.PairFactory
