/*
 * Binds the user-title layout: a RelativeLayout root with a frame and a user title view. bind
 * takes the root as container, finds the frame, then the title view. It throws a
 * NullPointerException with the resource name of whichever it misses first. On success it returns
 * an object exposing all four references.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.business.moment.view.UserTitleView;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class UserTitleBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  public final RelativeLayout container;

  public final FrameLayout frameLayout;

  public final UserTitleView userTitleView;

  public UserTitleBinding(RelativeLayout rootView, RelativeLayout container,
      FrameLayout frameLayout, UserTitleView userTitleView) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.userTitleView = userTitleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached.
   */
  public static UserTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the title root rather than a parent.
    View root = inflater.inflate(LayoutIds.userTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserTitleBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // The frame is checked before the title view. If both are absent, the reported id is
      // ViewIds.titleFrame.
      id = ViewIds.titleFrame;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.userTitleView;
      UserTitleView userTitleView = (UserTitleView) ViewBindings.findChildViewById(rootView, id);
      if (userTitleView == null) {
        break missingId;
      }

      return new UserTitleBinding((RelativeLayout) rootView, container, frameLayout,
          userTitleView);
    }
    // Reached only by a break; id names the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
