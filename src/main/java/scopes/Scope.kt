/*
 * Gives Koin's org.koin.core.scope.Scope a name in scopes; it is the same type.
 */
package scopes

typealias Scope = org.koin.core.scope.Scope
