package Mk

/** A member's part in a KTV song. */
enum class KtvRole { SOLO_SINGER, LEAD_SINGER, CO_SINGER, AUDIENCE }
