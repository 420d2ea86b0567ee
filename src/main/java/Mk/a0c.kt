package Mk

/** A member's part in a KTV song. */
enum class a0c { SOLO_SINGER, LEAD_SINGER, CO_SINGER, AUDIENCE }
