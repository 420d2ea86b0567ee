package permission2

interface PermissionListener {
    /**
     * Both callbacks return Boolean; each receives the affected permission names.
     */
    fun onGranted(permissions: List<String>): Boolean
    fun onDenied(permissions: List<String>): Boolean
}
