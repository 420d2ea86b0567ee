/*
 * Lets loader code use services.ServiceLoader under the same simple name.
 */
package loader

typealias ServiceLoader = services.ServiceLoader
