package app.permission.callback;

/** The app module's name for {@link permissioncallback.PermissionCallback}. */
public interface PermissionCallback extends permissioncallback.PermissionCallback {

    /** A callback that overrides only what it needs; by default it leaves both hints to the manager. */
    abstract class PermissionListener extends permissioncallback.PermissionCallback.Adapter implements PermissionCallback {
    }
}
