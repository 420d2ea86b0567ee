/*
 * Binds the refresh_list layout, whose FrameLayout root contains a loading view, a content frame,
 * a placeholder view, a RecyclerView and a SmartRefreshLayout. Inflation always ends in bind. bind
 * looks up the five children in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws and names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.UiKitLoadingView;
import com.mltech.core.uikit.view.UiKitPlaceholderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import feature.R;

public final class RefreshListBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout root;
    
    @NonNull
    public final UiKitLoadingView loadingView;
    
    @NonNull
    public final FrameLayout contentLayout;
    
    @NonNull
    public final UiKitPlaceholderView placeholderView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    public RefreshListBinding(@NonNull FrameLayout root, @NonNull UiKitLoadingView loadingView, @NonNull FrameLayout contentLayout, @NonNull UiKitPlaceholderView placeholderView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and the root is left detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater size the root using the parent's
        // layout params. When attachToParent is true, addView attaches the root and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // Lookups run in the order loading, content, placeholder, recycler, refresh. If both
            // placeholder_view and refresh_layout are absent, the break at placeholder leaves
            // viewId on that ID, so it is the one reported.
            viewId = R.id.loading_view;
            UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, viewId);
            if (loadingView == null) {
                break missingId;
            }
        
            viewId = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout == null) {
                break missingId;
            }
        
            viewId = R.id.placeholder_view;
            UiKitPlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, viewId);
            if (placeholderView == null) {
                break missingId;
            }
        
            viewId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView == null) {
                break missingId;
            }
        
            viewId = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (refreshLayout == null) {
                break missingId;
            }
        
            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new RefreshListBinding((FrameLayout) rootView, loadingView, contentLayout, placeholderView, recyclerView, refreshLayout);
        }
        // Reached only after a break, and it reports the resource name held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
