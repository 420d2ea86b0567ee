/*
 * Makes auth.AuthScene reachable under the authmode package, unchanged.
 */
package authmode

typealias AuthScene = auth.AuthScene
