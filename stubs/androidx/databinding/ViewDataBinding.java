// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve: the
// base class of generated data bindings. Bindings come from the app's generated
// DataBinderMapperImpl through DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private static final int BINDING_TAG = 0x7f7f0001;

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private boolean mPendingRebind = true;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        root.setTag(BINDING_TAG, this);
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Writes the variables set so far into the views. */
    protected abstract void executeBindings();

    /** Sets the layout variable with the given BR id; false when the layout has no such one. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    public void invalidateAll() {
        mPendingRebind = true;
    }

    public boolean hasPendingBindings() {
        return mPendingRebind;
    }

    public void executePendingBindings() {
        mPendingRebind = false;
        executeBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void unbind() {
        mRoot.setTag(BINDING_TAG, null);
    }

    /** The binding that was made for this root view, if any. */
    @Nullable
    public static ViewDataBinding getBinding(@NonNull View root) {
        Object tag = root.getTag(BINDING_TAG);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(@Nullable Object bindingComponent, @NonNull View view,
            int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }
}
