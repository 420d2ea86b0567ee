package abmodel

/** The group an experiment put the member in. */
data class TestGroup(val key: String, val gid: String)

/** The variant (2 = active) and strategy a requirement gave the member. */
data class TestVariant(val key: String, val variant: Int, val strategyKey: String?)
