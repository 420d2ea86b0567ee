// Generated-style binding of R.layout.ui_part_layout_message_status (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binding for ui_part_layout_message_status: a status text view, a failure icon and a progress
 * bar. The item bindings with include_status build one through bind.
 */
public final class UiPartLayoutMessageStatusBinding implements ViewBinding {
  /**
   * FrameLayout root of the part, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final ImageView ivMsgFail;

  @NonNull
  public final ProgressBar pbMsgSending;

  private UiPartLayoutMessageStatusBinding(@NonNull FrameLayout rootView, TextView tvMsgStatus, ImageView ivMsgFail, ProgressBar pbMsgSending) {
    this.rootView = rootView;
    this.tvMsgStatus = tvMsgStatus;
    this.ivMsgFail = ivMsgFail;
    this.pbMsgSending = pbMsgSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the part's root is returned. It is added to parent
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_part_layout_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPartLayoutMessageStatusBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order: tv_msg_status, iv_msg_fail, pb_msg_sending. id is set before each,
    // so a break names the first one missing. For example, a layout with only the progress bar
    // absent reports pb_msg_sending.
    missingId: {
      id = R.id.tv_msg_status;
      TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      id = R.id.iv_msg_fail;
      ImageView ivMsgFail = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgFail == null) {
        break missingId;
      }

      id = R.id.pb_msg_sending;
      ProgressBar pbMsgSending = ViewBindings.findChildViewById(rootView, id);
      if (pbMsgSending == null) {
        break missingId;
      }

      // The root must be a FrameLayout; when bound from an item row's include_status view, that
      // included view is what gets cast here.
      return new UiPartLayoutMessageStatusBinding((FrameLayout) rootView, tvMsgStatus, ivMsgFail, pbMsgSending);
    }
    // Converts id to its full resource name, such as package:id/iv_msg_fail, for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
