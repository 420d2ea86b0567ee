/*
 * Gives typed access to the eleven required children of the R.layout.a0k tree: a checkbox, an
 * input field, a frame, a linear layout, a ViewPager, a TabLayout and five text views. inflate
 * produces the tree and hands its root to bind. bind resolves the children one by one in a fixed
 * nested order. It returns the binding only when all eleven are found; otherwise it throws
 * NullPointerException naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.yidui.R;

public final class TabPageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CheckBox cbCheckbox;

    public final EditText edInput;

    public final FrameLayout flFrame;

    public final LinearLayout llLayout;

    public final ViewPager mViewPager;

    public final TabLayout tabLayout;

    public final TextView tvTabFive;

    public final TextView tvTabFour;

    public final TextView tvTabOne;

    public final TextView tvTabThree;

    public final TextView tvTabTwo;

    /**
     * Parameters follow the field order, with the tab text views in the order five, four, one,
     * three, two. A caller building this directly must match that order, because the five TextView
     * parameters share a type and a swap would still compile.
     */
    public TabPageBinding(RelativeLayout rootView, CheckBox cbCheckbox,
            EditText edInput, FrameLayout flFrame, LinearLayout llLayout,
            ViewPager mViewPager, TabLayout tabLayout,
            TextView tvTabFive, TextView tvTabFour,
            TextView tvTabOne, TextView tvTabThree,
            TextView tvTabTwo) {
        // Plain assignment with no checks; the non-null guarantee comes only from bind.
        this.rootView = rootView;
        this.cbCheckbox = cbCheckbox;
        this.edInput = edInput;
        this.flFrame = flFrame;
        this.llLayout = llLayout;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
        this.tvTabFive = tvTabFive;
        this.tvTabFour = tvTabFour;
        this.tvTabOne = tvTabOne;
        this.tvTabThree = tvTabThree;
        this.tvTabTwo = tvTabTwo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false, so parent supplies layout parameters, and it
     * is added by hand when attachToParent is true. A null parent in that case fails at addView.
     */
    public static TabPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested level sets id and then searches for it, so the first null result leaves id
     * holding that view's ID. For example, if the first ten lookups succeed and the last text view
     * is absent, id is still R.id.ub0 when control reaches the error path.
     */
    public static TabPageBinding bind(View rootView) {
        int id;
        missingId: {
            // The checkbox is checked first. If it is missing, no other lookup runs and the error
            // names R.id.b4v's resource.
            id = R.id.b4v;
            CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbCheckbox != null) {
                id = R.id.X3;
                EditText edInput = ViewBindings.findChildViewById(rootView, id);
                if (edInput != null) {
                    id = R.id.K4;
                    FrameLayout flFrame = ViewBindings.findChildViewById(rootView, id);
                    if (flFrame != null) {
                        id = R.id.zy;
                        LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
                        if (llLayout != null) {
                            id = R.id.NT;
                            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
                            if (mViewPager != null) {
                                id = R.id.YV;
                                // The type here is the Material TabLayout. If the view found under
                                // this ID is of another type, the assignment through the generic
                                // lookup throws ClassCastException rather than the missing-view
                                // error.
                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    id = R.id.zX;
                                    TextView tvTabFive = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTabFive != null) {
                                        id = R.id.x40;
                                        TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTabFour != null) {
                                            id = R.id.y40;
                                            TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTabOne != null) {
                                                id = R.id.z40;
                                                TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTabThree != null) {
                                                    id = R.id.ub0;
                                                    TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTabTwo != null) {
                                                        // rootView is cast to RelativeLayout only after
                                                        // every lookup has succeeded, so a root of another
                                                        // type fails here and not earlier.
                                                        return new TabPageBinding((RelativeLayout) rootView, cbCheckbox, edInput, flFrame, llLayout, mViewPager, tabLayout, tvTabFive, tvTabFour, tvTabOne, tvTabThree, tvTabTwo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control arrives here only when some lookup returned null; breaking out of the label
            // skips straight to building the error message.
            break missingId;
        }
        // getResourceName converts the numeric id left by the failing lookup into its full
        // resource name, which is appended to the fixed message text below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
