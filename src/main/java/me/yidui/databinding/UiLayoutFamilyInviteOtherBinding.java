// Generated-style binding of R.layout.ui_layout_family_invite_other (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds ui_layout_family_invite_other: a LinearLayout root, an avatar, a message text, two text
 * views used as buttons, and an included date-time part with its own binding.
 */
public final class UiLayoutFamilyInviteOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  private UiLayoutFamilyInviteOtherBinding(@NonNull LinearLayout rootView, ImageView ivAvatar, TextView tvMsg, TextView btnCancel, TextView btnCommit, UiPartLayoutDateTimeBinding includeDateTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.includeDateTime = includeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutFamilyInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutFamilyInviteOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_family_invite_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutFamilyInviteOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on exit it identifies the first of the five required
    // views that was not found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Checked only after iv_avatar is found; a layout lacking both reports iv_avatar alone.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both button fields are typed TextView, so the views under these IDs must be TextView
      // instances or subclasses.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      // The include is checked for presence as a plain View before its nested binding is created.
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // Wraps the include in its nested binding; checks on that part's own children are left to
      // UiPartLayoutDateTimeBinding.bind.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new UiLayoutFamilyInviteOtherBinding((LinearLayout) rootView, ivAvatar, tvMsg, btnCancel, btnCommit, includeDateTime);
    }
    // Example: with tv_msg and btn_commit both missing, id stops at R.id.tv_msg and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
