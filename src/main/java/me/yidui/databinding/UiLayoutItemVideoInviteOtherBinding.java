// Generated-style binding of R.layout.ui_layout_item_video_invite_other (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Typed references to the ui_layout_item_video_invite_other row: the video text view and the
 * date-time include, with no message-status part.
 */
public final class UiLayoutItemVideoInviteOtherBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgItemVideo;

  /**
   * Date-time include binding; its text view is tvDateTime.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  private UiLayoutItemVideoInviteOtherBinding(@NonNull LinearLayout rootView, TextView tvMsgItemVideo, UiPartLayoutDateTimeBinding includeDateTime) {
    this.rootView = rootView;
    this.tvMsgItemVideo = tvMsgItemVideo;
    this.includeDateTime = includeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the row comes back rather than parent. The
    // explicit addView then handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_item_video_invite_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemVideoInviteOtherBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, tv_msg_item_video then include_date_time. id is set before each, so after a
    // break it identifies whichever was missing first.
    missingId: {
      id = R.id.tv_msg_item_video;
      TextView tvMsgItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemVideo == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // A missing tv_date_time inside the include makes this call throw, naming that inner id.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      // ClassCastException if the root is not a LinearLayout.
      return new UiLayoutItemVideoInviteOtherBinding((LinearLayout) rootView, tvMsgItemVideo, includeDateTime);
    }
    // Resource name such as package:id/tv_msg_item_video, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
