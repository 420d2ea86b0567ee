/*
 * Exposes a nullable id, name and preview URL, plus a selection flag.
 */
package adapter

interface SelectableItem {
    val id: Int?
    val name: String?
    val previewUrl: String?
    val isSelected: Boolean
}
