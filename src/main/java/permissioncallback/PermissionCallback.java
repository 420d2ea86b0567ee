package permissioncallback;

import java.util.List;

/**
 * Hears how a permission request ended. Returning false from either method lets the manager
 * show its default hint; true means the callback handled it.
 */
public interface PermissionCallback {
    boolean onGranted(List<String> permissions);

    boolean onDenied(List<String> permissions);

    /** A callback that overrides only what it needs; by default it leaves both hints to the manager. */
    abstract class Adapter implements PermissionCallback {
        @Override
        public boolean onGranted(List<String> permissions) {
            return false;
        }

        @Override
        public boolean onDenied(List<String> permissions) {
            return false;
        }
    }

    abstract class PermissionListener extends Adapter {
    }
}
