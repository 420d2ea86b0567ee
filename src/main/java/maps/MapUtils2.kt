/*
 * Lets maps code use util.MapUtils2 under the same simple name.
 */
package maps

typealias MapUtils2 = util.MapUtils2
