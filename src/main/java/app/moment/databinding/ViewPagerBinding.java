/*
 * Binds a layout whose ConstraintLayout root contains one ViewPager. The static inflate methods
 * create the tree and pass its root to bind. bind stores the root as both rootView and container
 * and requires the pager. When the pager is missing, bind throws a NullPointerException with the
 * pager id's resource name.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class ViewPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ViewPager pager;

  public ViewPagerBinding(ConstraintLayout rootView,
      ConstraintLayout container, ViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches the returned root itself.
   */
  public static ViewPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind casts the layout's own root, not the parent.
    View root = inflater.inflate(LayoutIds.viewPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the pager
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.viewPager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ViewPagerBinding((ConstraintLayout) rootView, container, pager);
    }
    // The only id that can reach this point is ViewIds.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
