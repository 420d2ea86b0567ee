/*
 * Holds a tools button's icon, name and type, each with a default.
 */
package app.tools

data class ToolsButtonUiBean(
    val icon: Int = 0,
    val name: String? = null,
    val type: Int = 0
)
