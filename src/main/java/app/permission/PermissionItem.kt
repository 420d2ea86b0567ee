package app.permission

/** A permission need, as the app module names it; one of [permission.PermissionItem]. */
interface PermissionItem : permission.PermissionItem
