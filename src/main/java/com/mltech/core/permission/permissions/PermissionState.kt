package com.mltech.core.permission.permissions

/** Whether [permission] is granted, and if not, whether the user refused it for good. */
data class PermissionState(
    val permission: String,
    val granted: Boolean,
    val permanentlyDenied: Boolean = false
)
