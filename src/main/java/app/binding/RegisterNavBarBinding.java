/*
 * Binds layout R.layout.a2t: three TextViews are looked up by id under a ConstraintLayout root.
 * Two included sub-layouts are wrapped in their own binding classes by passing each found view to
 * that class's bind. inflate creates the tree unattached, bind checks each id in a fixed order and
 * throws on the first absent one, and the constructor only stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;
import me.yidui.databinding.MiItemNavibarWhiteBinding;
import me.yidui.databinding.YiduiViewRegisterLayoutBinding;

public final class RegisterNavBarBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView label1;

    /**
     * Binding of the included layout found at R.id.qO; that layout's own views are reached through
     * this object.
     */
    public final YiduiViewRegisterLayoutBinding registerBinding;

    /**
     * Binding of the included layout found at R.id.I00.
     */
    public final MiItemNavibarWhiteBinding navibarBinding;

    public final TextView label2;

    public final TextView label3;

    public RegisterNavBarBinding(ConstraintLayout root, TextView label1,
            YiduiViewRegisterLayoutBinding registerBinding, MiItemNavibarWhiteBinding navibarBinding,
            TextView label2, TextView label3) {
        this.root = root;
        this.label1 = label1;
        this.registerBinding = registerBinding;
        this.navibarBinding = navibarBinding;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException.
     */
    public static RegisterNavBarBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported. Included layouts are bound from their root views.
        int id;
        missingId: {
            id = R.id.b0u;
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.qO;
            View registerBinding = ViewBindings.findChildViewById(rootView, id);
            if (registerBinding == null) {
                break missingId;
            }
            // Wrapping happens right after the lookup. A view missing inside the included layout
            // therefore throws from YiduiViewRegisterLayoutBinding.bind before R.id.I00 and the
            // later ids here are checked.
            YiduiViewRegisterLayoutBinding binding = YiduiViewRegisterLayoutBinding.bind(registerBinding);

            id = R.id.I00;
            View navibarBinding = ViewBindings.findChildViewById(rootView, id);
            if (navibarBinding == null) {
                break missingId;
            }
            MiItemNavibarWhiteBinding binding_ = MiItemNavibarWhiteBinding.bind(navibarBinding);

            id = R.id.Wo0;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.ap0;
            TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            // binding and binding_ are the wrapped includes, not the raw views found for R.id.qO
            // and R.id.I00.
            return new RegisterNavBarBinding((ConstraintLayout) rootView, label1, binding, binding_, label2, label3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegisterNavBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterNavBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root. A parent, when given, only supplies
        // layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.a2t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
