/*
 * Aliases util.ContextUtils so checks code reaches it under this package.
 */
package checks

typealias ContextUtils = util.ContextUtils
