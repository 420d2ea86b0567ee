package permission

/** A feature's permission need: the Android permissions it takes. */
interface PermissionItem {
    val permissions: Array<String>
}
