/*
 * Binds the tab_pager layout, exposing its ConstraintLayout root, an image view, a UiKitTabLayout
 * and a ViewPager. The inflate overloads build the view tree and hand the root to bind, which
 * resolves the three children by ID in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mltech.core.uikit.view.UiKitTabLayout;

import feature.R;

public final class TabPagerBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public final UiKitTabLayout tabLayout;
    
    @NonNull
    public final ViewPager viewPager;
    
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull UiKitTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // viewId is reassigned before each lookup, so the exception names the first ID that
            // returned null, checked in order image, tab layout, view pager.
            viewId = R.id.tab_pager_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }
        
            viewId = R.id.tab_layout;
            UiKitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (tabLayout == null) {
                break missingId;
            }
        
            viewId = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager == null) {
                break missingId;
            }
        
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TabPagerBinding((ConstraintLayout) rootView, imageView, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
