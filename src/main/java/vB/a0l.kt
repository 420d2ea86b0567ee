package vB

/** The renamed Koin scope. */
typealias a0l = org.koin.core.scope.Scope
