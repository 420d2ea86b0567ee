/*
 * Exposes richtext.MessageTextFormatter under the text package name.
 */
package text

typealias MessageTextFormatter = richtext.MessageTextFormatter
