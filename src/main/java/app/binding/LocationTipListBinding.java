/*
 * Binds a layout whose RelativeLayout root contains a LocationPermissionTopTipView, a Loading
 * view, a PreLoadRecyclerView, a RefreshLayout, a second RelativeLayout and a TextView.
 * contentLayout is not searched for like the other fields: it is the root itself, so whenever bind
 * builds the object, rootLayout and contentLayout refer to the same object. inflate creates the
 * tree and delegates to bind, and bind may also be used on a root obtained elsewhere. Any missing
 * child makes bind throw NullPointerException with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.ui.base.view.PreLoadRecyclerView;
import com.yidui.ui.home.view.LocationPermissionTopTipView;
import com.yidui.view.common.Loading;
import com.yidui.view.common.RefreshLayout;

import me.yidui.R;

public final class LocationTipListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Same instance as rootLayout when built by bind, so changing the params or children of one
   * changes the other.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LocationPermissionTopTipView locationTipView;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final PreLoadRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Does not check that rootLayout and contentLayout match; only bind sets them to the same view.
   */
  public LocationTipListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull LocationPermissionTopTipView locationTipView,
      @NonNull Loading loadingView, @NonNull PreLoadRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.locationTipView = locationTipView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocationTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.La, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationTipListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are missing, and the missing-id message is never
      // reached.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Each id is stored before its lookup so the code after the block can name the view that
      // came back null.
      id = R.id.aA;
      LocationPermissionTopTipView locationTipView = ViewBindings.findChildViewById(rootView, id);
      if (locationTipView == null) {
        break missingId;
      }

      id = R.id.CB;
      Loading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.LL;
      PreLoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.WL;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.pO;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.Xc0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both root fields receive the same object.
      return new LocationTipListBinding((RelativeLayout) rootView, contentLayout, locationTipView,
          loadingView, recyclerView, refreshLayout, emptyLayout, titleText);
    }
    // Only a break reaches this point, and id then holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
