/*
 * Collects optional granted, denied and cancelled lambdas through setters whose names match the
 * fields, so a configuration block can assign each callback by name.
 */
package permission2

class PermissionCallbacks {
    /**
     * These stay null until the matching setter runs, and a later setter call replaces the earlier
     * lambda.
     */
    internal var onGranted : ((permissions : List<String>) -> Unit)? = null
    internal var onDenied : ((permissions : List<String>) -> Unit)? = null
    internal var onCancelled : ((showRationale : Boolean) -> Unit)? = null

    fun onGranted(init: (permissions: List<String>) -> Unit) {
        onGranted = init
    }

    fun onDenied(init: (permissions: List<String>) -> Unit) {
        onDenied = init
    }

    fun onCancelled(init: (showRationale: Boolean) -> Unit) {
        onCancelled = init
    }
}
