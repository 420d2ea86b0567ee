/*
 * Pairs a popup's id with its type for reporting.
 */
package app.popup

data class PopupReportContext(
    val popupId: String,
    val popupType: String
)
