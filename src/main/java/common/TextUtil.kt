/*
 * Exposes textutil.TextUtil under the common package by the same name.
 */
package common

typealias TextUtil = textutil.TextUtil
