/*
 * Exposes text.TextChecker under the textcheck package name.
 */
package textcheck

typealias TextChecker = text.TextChecker
