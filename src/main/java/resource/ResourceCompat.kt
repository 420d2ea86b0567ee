package resource

/** Drawables by theme, see [androidx.core.content.res.ResourcesCompat]. */
typealias ResourceCompat = androidx.core.content.res.ResourcesCompat
