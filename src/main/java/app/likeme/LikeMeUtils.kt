/*
 * Exposes likeme.LikeMeUtils under the app.likeme package through a type alias.
 */
package app.likeme

typealias LikeMeUtils = likeme.LikeMeUtils
