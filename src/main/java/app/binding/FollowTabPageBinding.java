/*
 * Binds the views of the R.layout.a0n tree to typed final fields, including a nested binding for
 * an included container. inflate creates the tree and hands the root to bind. bind checks six
 * child IDs one after another and builds the binding only if every lookup succeeds. Otherwise it
 * throws NullPointerException with the resource name of the first absent view. The root itself
 * also serves as the content field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mltech.core.uikit.view.UiKitTabLayout;
import com.yidui.ui.message.view.FollowTopTipView;
import com.yidui.view.common.TitleBar2;

import me.yidui.R;

public final class FollowTabPageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout content;

    public final FollowTopTipView followTopTip;

    public final IncludedBinding loadStateContainer;

    public final UiKitTabLayout tabLayout;

    public final TitleBar2 titlebar;

    public final TextView tvEmpty;

    public final ViewPager viewPager;

    /**
     * Assigns fields exactly as passed, with no validation; only bind guarantees that every field
     * is non-null.
     */
    public FollowTabPageBinding(RelativeLayout rootView, RelativeLayout content,
            FollowTopTipView followTopTip, IncludedBinding loadStateContainer,
            UiKitTabLayout tabLayout, TitleBar2 titlebar,
            TextView tvEmpty, ViewPager viewPager) {
        this.rootView = rootView;
        this.content = content;
        this.followTopTip = followTopTip;
        this.loadStateContainer = loadStateContainer;
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.tvEmpty = tvEmpty;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FollowTabPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching lets the parent supply layout parameters while this method
     * decides whether to add the root. A null parent is only valid when attachToParent is false,
     * as in the one-argument overload.
     */
    public static FollowTabPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before searching, so a failure leaves id pointing at the view that
     * was not found. For example, if the tip view and container are present but the tab layout is
     * absent, id ends as R.id.WV.
     */
    public static FollowTabPageBinding bind(View rootView) {
        int id;
        missingId: {
            // The root doubles as content. The cast throws ClassCastException if the root is not a
            // RelativeLayout, before any missing-view check runs.
            RelativeLayout content = (RelativeLayout) rootView;
            id = R.id.N5;
            FollowTopTipView followTopTip = ViewBindings.findChildViewById(rootView, id);
            if (followTopTip != null) {
                id = R.id.hu;
                // The included container is found as a plain View and then wrapped by
                // IncludedBinding.bind. Any error raised inside that call comes from the nested
                // binding, not from this method's message.
                View loadStateContainer = ViewBindings.findChildViewById(rootView, id);
                if (loadStateContainer != null) {
                    IncludedBinding binding_loadStateContainer = IncludedBinding.bind(loadStateContainer);
                    id = R.id.WV;
                    UiKitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.I00;
                        TitleBar2 titlebar = ViewBindings.findChildViewById(rootView, id);
                        if (titlebar != null) {
                            id = R.id.If0;
                            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
                            if (tvEmpty != null) {
                                id = R.id.Hk0;
                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    return new FollowTabPageBinding((RelativeLayout) rootView, content, followTopTip, binding_loadStateContainer, tabLayout, titlebar, tvEmpty, viewPager);
                                }
                            }
                        }
                    }
                }
            }
            // This is only reached when some lookup returned null; the labeled break skips nothing
            // further and lands at the error path.
            break missingId;
        }
        // getResourceName converts the numeric ID into its full resource name, so the message is
        // readable. An ID with no resource entry would instead throw Resources.NotFoundException
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
