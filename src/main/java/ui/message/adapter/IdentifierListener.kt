/*
 * A callback that receives an integer identifier; its default body is empty, so overriding it is
 * optional.
 */
package ui.message.adapter

interface IdentifierListener<T> {
    fun onIdentified(identifier: Int) {}
}
