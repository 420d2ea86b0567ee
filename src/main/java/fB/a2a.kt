package fB

/** The renamed Koin component. */
typealias a2a = org.koin.core.component.KoinComponent
