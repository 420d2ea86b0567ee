/*
 * Binds the R.layout.a0i tree to typed fields. Two of the fields are nested bindings built from
 * included layouts, alongside a tip text view and a loading view. inflate creates the tree and
 * passes its root to bind. bind finds each child in order, wraps the two included roots with their
 * own bind methods, and returns the binding. If any lookup returns null, it throws with that
 * child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.common.Loading;

import me.yidui.R;
import me.yidui.databinding.MiItemNavibarBinding;
import me.yidui.databinding.YiduiViewRegisterLayoutBinding;

public final class RegisterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MiItemNavibarBinding navLayout;

    public final YiduiViewRegisterLayoutBinding registerLayout;

    public final TextView tvTip;

    public final Loading vLoading;

    /**
     * Stores the given views and nested bindings directly; bind is the path that guarantees each
     * is present.
     */
    public RegisterBinding(LinearLayout rootView, MiItemNavibarBinding navLayout,
            YiduiViewRegisterLayoutBinding registerLayout, TextView tvTip,
            Loading vLoading) {
        this.rootView = rootView;
        this.navLayout = navLayout;
        this.registerLayout = registerLayout;
        this.tvTip = tvTip;
        this.vLoading = vLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout parameters apply, then adds the root itself only
     * when attachToParent is true. That case needs a non-null parent.
     */
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.JF;
            // The included layouts are located as plain Views and passed to their own bind
            // methods. A missing view inside an include is reported by that nested bind, not by
            // this method's message.
            View navLayout = ViewBindings.findChildViewById(rootView, id);
            if (navLayout != null) {
                MiItemNavibarBinding binding_navLayout = MiItemNavibarBinding.bind(navLayout);
                id = R.id.qO;
                View registerLayout = ViewBindings.findChildViewById(rootView, id);
                if (registerLayout != null) {
                    YiduiViewRegisterLayoutBinding binding_registerLayout = YiduiViewRegisterLayoutBinding.bind(registerLayout);
                    id = R.id.l50;
                    TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTip != null) {
                        id = R.id.Ej0;
                        // If this lookup fails, id is left at R.id.Ej0 after the three earlier
                        // lookups succeeded, and that ID is what the error names.
                        Loading vLoading = ViewBindings.findChildViewById(rootView, id);
                        if (vLoading != null) {
                            // The root is cast to LinearLayout only here, after all lookups
                            // succeed, so a wrong root type surfaces as ClassCastException at this
                            // point.
                            return new RegisterBinding((LinearLayout) rootView, binding_navLayout, binding_registerLayout, tvTip, vLoading);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into a readable resource name; this line runs only
        // after the labeled break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
