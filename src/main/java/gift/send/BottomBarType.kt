package gift.send

/** Bottom bar modes of the gift panel. */
enum class BottomBarType {
    Default,
    Unlight,
    UnlightEmpty,
    SelectedGiftTab,
    AllGiftTab,
}
