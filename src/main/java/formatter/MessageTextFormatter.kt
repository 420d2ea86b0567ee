/*
 * Exposes richtext's MessageTextFormatter under the formatter package name.
 */
package formatter

typealias MessageTextFormatter = richtext.MessageTextFormatter
