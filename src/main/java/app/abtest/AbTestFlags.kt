package app.abtest

import com.mltech.core.common.utils.AppContextHolder

// Computed once on first access
val enabled: Boolean by lazy { computeEnabled() }

fun computeEnabled(): Boolean = AppContextHolder.isAbTestEnabled()

/**
 * Returns the value cached on first access, so later changes in AppContextHolder are not seen.
 */
fun isEnabled(): Boolean = enabled
