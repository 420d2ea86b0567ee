// Generated-style binding of R.layout.ui_layout_item_text_me (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Typed references to the ui_layout_item_text_me row. It holds a check icon, the content text, a
 * ComposeView held in tvTaskReward, and both the date-time and message-status includes. Instances
 * exist only once all five have been found.
 */
public final class UiLayoutItemTextMeBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ComposeView, so Compose content is set on it rather than text.
   */
  @NonNull
  public final ComposeView tvTaskReward;

  /**
   * Binding for the date-time include, bound from the view under include_date_time.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  /**
   * Binding for the message-status include, holding tvMsgStatus, ivMsgFail and pbMsgSending.
   */
  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  private UiLayoutItemTextMeBinding(@NonNull LinearLayout rootView, ImageView ivCheck, TextView tvContent, ComposeView tvTaskReward, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutMessageStatusBinding includeStatus) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.tvTaskReward = tvTaskReward;
    this.includeDateTime = includeDateTime;
    this.includeStatus = includeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns this layout's root, not parent. It then
    // adds the row itself when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_item_text_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemTextMeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order: iv_check, tv_content, tv_task_reward, include_date_time,
    // include_status. Each first stores its id, so a break reports the earliest missing view.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      ComposeView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // A missing tv_date_time inside the include makes this nested call throw, naming that id
      // instead.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      id = R.id.include_status;
      View includeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusView == null) {
        break missingId;
      }
      // Likewise throws, naming the inner id, if the status include lacks any of its three views.
      UiPartLayoutMessageStatusBinding includeStatus = UiPartLayoutMessageStatusBinding.bind(includeStatusView);

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new UiLayoutItemTextMeBinding((LinearLayout) rootView, ivCheck, tvContent, tvTaskReward, includeDateTime, includeStatus);
    }
    // Resolves id to its full name, for example package:id/tv_task_reward, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
