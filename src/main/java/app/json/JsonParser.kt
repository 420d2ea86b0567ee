/*
 * Exposes json.JsonParser under the app.json package through a type alias.
 */
package app.json

typealias JsonParser = json.JsonParser
