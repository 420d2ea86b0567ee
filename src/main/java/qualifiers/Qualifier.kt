/*
 * Exposes Koin's Qualifier type under this package as qualifiers.Qualifier.
 */
package qualifiers

typealias Qualifier = org.koin.core.qualifier.Qualifier
