/*
 * Makes json.JsonParser reachable under the common package name as well.
 */
package common

typealias JsonParser = json.JsonParser
