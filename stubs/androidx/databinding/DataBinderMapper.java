// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve: maps a
// layout id to the generated binding for a view inflated from it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of view for layoutId, or null when the layout has no data binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
