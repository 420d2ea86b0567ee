/*
 * A single-method contract that maps a value to another value of the same type.
 */
package ui.message.adapter

interface Converter<T> {
    fun convert(data: T): T
}
