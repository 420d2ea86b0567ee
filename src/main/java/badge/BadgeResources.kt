/*
 * Holds the verified badge's drawable id as a static field.
 */
package badge

import me.yidui.R

/** Badge pictures. */
object BadgeResources {
    @JvmField val verifiedBadge: Int = R.drawable.g6_verified_badge
}
