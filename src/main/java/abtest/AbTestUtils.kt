package abtest

/** The experiment groups, see [AbTestManager]. */
typealias AbTestUtils = AbTestManager
