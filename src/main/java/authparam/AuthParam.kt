/*
 * Makes auth.AuthParam reachable under the authparam package, unchanged.
 */
package authparam

typealias AuthParam = auth.AuthParam
