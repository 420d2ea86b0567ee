// Generated-style binding of R.layout.ui_layout_family_invite_me (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds ui_layout_family_invite_me: a LinearLayout root, one avatar image and two included
 * sub-layouts, each wrapped in its own nested binding.
 */
public final class UiLayoutFamilyInviteMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A nested binding over the view found under R.id.include_date_time; its inner views are reached
   * through this field.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  /**
   * A nested binding over the view found under R.id.include_status.
   */
  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  private UiLayoutFamilyInviteMeBinding(@NonNull LinearLayout rootView, ImageView ivAvatar, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutMessageStatusBinding includeStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.includeDateTime = includeDateTime;
    this.includeStatus = includeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutFamilyInviteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutFamilyInviteMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_family_invite_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutFamilyInviteMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      // The include is first looked up as a plain View, so this method can report it by ID if it
      // is absent before any nested binding is made.
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's own bind. Only the absence of that
      // root view is reported by this method's message below.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      id = R.id.include_status;
      View includeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusView == null) {
        break missingId;
      }
      // This runs after the date-time include is bound, so the lookups follow the order avatar,
      // date-time, status, and the first miss stops the rest.
      UiPartLayoutMessageStatusBinding includeStatus = UiPartLayoutMessageStatusBinding.bind(includeStatusView);

      // The root cast requires a LinearLayout; a FrameLayout or other root would throw
      // ClassCastException here.
      return new UiLayoutFamilyInviteMeBinding((LinearLayout) rootView, ivAvatar, includeDateTime, includeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
