package gravity

/** Where a dialog sits on the screen, as the tracking names it. */
enum class GravityType(val value: String) {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
}
