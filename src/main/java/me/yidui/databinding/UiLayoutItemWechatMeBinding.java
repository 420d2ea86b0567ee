// Generated-style binding of R.layout.ui_layout_item_wechat_me (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.message.view.MsgButtonCardView;
import me.yidui.R;

/**
 * Typed references to the ui_layout_item_wechat_me row: a MsgButtonCardView plus the date-time and
 * message-status includes. bind requires all three.
 */
public final class UiLayoutItemWechatMeBinding implements ViewBinding {
  /**
   * Root of the row, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgButtonCardView layoutApplyHead;

  /**
   * Binding for the date-time include, bound from the view under include_date_time.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  /**
   * Binding for the message-status include; its views are tvMsgStatus, ivMsgFail and pbMsgSending.
   */
  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  private UiLayoutItemWechatMeBinding(@NonNull LinearLayout rootView, MsgButtonCardView layoutApplyHead, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutMessageStatusBinding includeStatus) {
    this.rootView = rootView;
    this.layoutApplyHead = layoutApplyHead;
    this.includeDateTime = includeDateTime;
    this.includeStatus = includeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; placing the row is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent, so the row is inflated detached and
    // added manually. That path requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_layout_item_wechat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemWechatMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go layout_apply_head, include_date_time, include_status. Each stores its id first,
    // so the failure message names the earliest view not found.
    missingId: {
      id = R.id.layout_apply_head;
      MsgButtonCardView layoutApplyHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyHead == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // May throw on its own if tv_date_time is missing inside the include.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      id = R.id.include_status;
      View includeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusView == null) {
        break missingId;
      }
      // May throw on its own if the status include lacks tv_msg_status, iv_msg_fail or
      // pb_msg_sending.
      UiPartLayoutMessageStatusBinding includeStatus = UiPartLayoutMessageStatusBinding.bind(includeStatusView);

      return new UiLayoutItemWechatMeBinding((LinearLayout) rootView, layoutApplyHead, includeDateTime, includeStatus);
    }
    // Expands the id into its full resource name, for example package:id/layout_apply_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
