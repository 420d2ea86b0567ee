/*
 * Declares one callback that receives the changed, mutable list of permission states.
 */
package permission2

import com.mltech.core.permission.permissions.PermissionState

interface PermissionStateListener {
    /**
     * @param newState 权限状态
     */
    fun onPermissionStateChanged(newState: MutableList<PermissionState>)
}
