package app.mask

/** One face mask an RTC user wears. */
data class MaskItem(val uid: Int, val maskId: String)

/** Whether masks are on in the channel. */
enum class MaskState { ON, OFF }
