/*
 * Binds a RelativeLayout-rooted layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which finds one ImageView, three RelativeLayouts and three TextViews by id and
 * hands them to the constructor. Lookups run in a fixed order and stop at the first missing view,
 * which is reported by resource name in a NullPointerException; no partly filled binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

public final class MultiViewRelativeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView imageView;

    public final RelativeLayout thirdLayout;

    public final RelativeLayout secondLayout;

    public final RelativeLayout firstLayout;

    public final TextView thirdText;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Arguments are matched by position, and the three RelativeLayout and three TextView
     * parameters share types, so a swapped order would compile but bind the wrong views.
     */
    public MultiViewRelativeBinding(RelativeLayout rootView, ImageView imageView,
            RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
            TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thirdLayout = thirdLayout;
        this.secondLayout = secondLayout;
        this.firstLayout = firstLayout;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so layout parameters come from parent, then adds the root only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static MultiViewRelativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Nd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the final cast to succeed.
     */
    public static MultiViewRelativeBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the failure path name the view; if the
            // second TextView is missing, for instance, the block exits with id equal to R.id.qH.
            id = R.id.a3c;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.a3e;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.a4v;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.t;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.vD;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.qH;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.UK;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            return new MultiViewRelativeBinding((RelativeLayout) rootView, imageView,
                    firstLayout, secondLayout, thirdLayout, firstText, secondText, thirdText);
        }
        // Reached only through a break, so id is the id of the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
