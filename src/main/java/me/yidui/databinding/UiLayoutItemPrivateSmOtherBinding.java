// Generated-style binding of R.layout.ui_layout_item_private_sm_other (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.message.view.MsgCardView;
import me.yidui.R;

/**
 * Typed references to the views of the ui_layout_item_private_sm_other row. It has only the card
 * and the date-time include, with no message-status part. Instances come from inflate or bind.
 */
public final class UiLayoutItemPrivateSmOtherBinding implements ViewBinding {
  /**
   * Root returned by getRoot; msgItemPrivateCard and the date-time include are both found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgCardView msgItemPrivateCard;

  /**
   * Wraps the included date-time part; its text view is reached through
   * includeDateTime.tvDateTime.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  private UiLayoutItemPrivateSmOtherBinding(@NonNull LinearLayout rootView, MsgCardView msgItemPrivateCard, UiPartLayoutDateTimeBinding includeDateTime) {
    this.rootView = rootView;
    this.msgItemPrivateCard = msgItemPrivateCard;
    this.includeDateTime = includeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: adding the row to a view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the row by hand, so root is always the row itself and not the
    // parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.ui_layout_item_private_sm_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block, id still holds the
    // missing view's id for the message below.
    missingId: {
      id = R.id.msg_item_private_card;
      MsgCardView msgItemPrivateCard = ViewBindings.findChildViewById(rootView, id);
      if (msgItemPrivateCard == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // This nested bind throws first, naming its own id, when the included layout lacks
      // tv_date_time.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      return new UiLayoutItemPrivateSmOtherBinding((LinearLayout) rootView, msgItemPrivateCard, includeDateTime);
    }
    // Converts the numeric id to a resource name such as package:id/msg_item_private_card, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
