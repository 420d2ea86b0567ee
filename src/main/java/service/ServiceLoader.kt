/*
 * Lets package service use services.ServiceLoader, the shared-instance cache, under this name.
 */
package service

typealias ServiceLoader = services.ServiceLoader
