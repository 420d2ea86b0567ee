/*
 * Makes the core AppContextHolder reachable under the base package, unchanged.
 */
package base

typealias AppContextHolder = com.mltech.core.common.utils.AppContextHolder
