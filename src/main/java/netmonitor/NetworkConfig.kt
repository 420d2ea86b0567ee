/*
 * Exposes cb.NetworkConfig under the netmonitor package by the same name.
 */
package netmonitor

typealias NetworkConfig = cb.NetworkConfig
