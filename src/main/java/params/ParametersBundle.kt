/*
 * Lets code in this package name Koin's ParametersHolder as ParametersBundle; both names are one
 * type.
 */
package params

typealias ParametersBundle = org.koin.core.parameter.ParametersHolder
