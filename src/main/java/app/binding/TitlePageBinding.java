/*
 * Binds the R.layout.a0m tree to typed fields for a header: a centre frame, a linear layout, title
 * and subtitle text, an action area and a TitleBar2. inflate builds the tree and passes the root
 * to bind. bind resolves six children in order and constructs the binding, or throws with the
 * resource name of the first missing one. The root is exposed both as rootView and as
 * headerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.common.TitleBar2;

import me.yidui.R;

public final class TitlePageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout actionLayout;

    public final FrameLayout centerLayout;

    public final RelativeLayout headerLayout;

    public final LinearLayout linearLayout;

    public final TitleBar2 titleBar2;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    /**
     * Parameter order differs from the field order: headerLayout comes second, and actionLayout
     * comes second to last, just before titleBar2. bind passes arguments in this parameter order.
     * Any direct caller must do the same, because both LinearLayout and both TextView parameters
     * can be swapped without a compile error.
     */
    public TitlePageBinding(RelativeLayout rootView, RelativeLayout headerLayout,
            FrameLayout centerLayout, LinearLayout linearLayout,
            TextView tvSubTitle, TextView tvTitle,
            LinearLayout actionLayout, TitleBar2 titleBar2) {
        // Each field is assigned by name, so the differing parameter and field orders do not
        // matter inside the constructor.
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.centerLayout = centerLayout;
        this.headerLayout = headerLayout;
        this.linearLayout = linearLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.titleBar2 = titleBar2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TitlePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout parameters still apply, and adds the root only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static TitlePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before every lookup, so when a lookup returns null the error reports that
     * exact view. For instance, a missing title text after the centre frame, linear layout and
     * subtitle were found leaves id at R.id.VV.
     */
    public static TitlePageBinding bind(View rootView) {
        int id;
        missingId: {
            // headerLayout is the root itself. The cast throws ClassCastException for a root that
            // is not a RelativeLayout before any lookup runs.
            RelativeLayout headerLayout = (RelativeLayout) rootView;
            id = R.id.W5;
            FrameLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout != null) {
                id = R.id.Ot;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.UV;
                    TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvSubTitle != null) {
                        id = R.id.VV;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.WV;
                            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                            if (actionLayout != null) {
                                id = R.id.I00;
                                TitleBar2 titleBar2 = ViewBindings.findChildViewById(rootView, id);
                                if (titleBar2 != null) {
                                    // The arguments follow the constructor's parameter order, not
                                    // the field order, with headerLayout placed right after the
                                    // root.
                                    return new TitlePageBinding((RelativeLayout) rootView, headerLayout, centerLayout, linearLayout, tvSubTitle, tvTitle, actionLayout, titleBar2);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the labeled break after a failed lookup. getResourceName turns the
        // remaining id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
