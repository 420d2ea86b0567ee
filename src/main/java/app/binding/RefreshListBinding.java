/*
 * Binds the inflated refresh_list layout, whose root is a ConstraintLayout, to a nested binding
 * for the view with ID refresh_view and to a LinearLayout. inflate creates the tree and passes its
 * root to bind. bind looks up both children, throws a NullPointerException naming the first
 * missing ID, and otherwise casts the root and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;
import me.yidui.databinding.LayoutCommonRefreshListBinding;

public final class RefreshListBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	
	/**
	 * Nested binding over refresh_view; the views inside it are reached through this object.
	 */
	@NonNull
	public final LayoutCommonRefreshListBinding refreshView;
	
	@NonNull
	public final LinearLayout refreshListLayout;
	
	public RefreshListBinding(@NonNull ConstraintLayout rootView,
			@NonNull LayoutCommonRefreshListBinding refreshView,
			@NonNull LinearLayout refreshListLayout) {
		this.rootView = rootView;
		this.refreshView = refreshView;
		this.refreshListLayout = refreshListLayout;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static RefreshListBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.refresh_view;
			View refreshView = ViewBindings.findChildViewById(rootView, id);
			if (refreshView == null) {
				break missingId;
			}
			// Runs only after refresh_view is found. Any failure inside this nested bind surfaces
			// before refresh_list_layout is looked up.
			LayoutCommonRefreshListBinding binding_refreshView = LayoutCommonRefreshListBinding.bind(refreshView);
			
			id = R.id.refresh_list_layout;
			LinearLayout refreshListLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshListLayout == null) {
				break missingId;
			}
			
			// The cast to ConstraintLayout happens only after both lookups succeed, so a missing
			// ID is reported before a wrong root type.
			return new RefreshListBinding((ConstraintLayout) rootView, binding_refreshView,
					refreshListLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// As in the other bindings, parent supplies layout parameters only, and attachment happens
		// below when attachToParent is true.
		View root = inflater.inflate(R.layout.refresh_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
