// Generated-style binding of R.layout.ui_layout_item_private_sm_me (the data/view binding classes the Android build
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
 * Holds typed references to the views of the ui_layout_item_private_sm_me row. The constructor is
 * private, so instances come only from inflate or bind, and only after every required view has
 * been found.
 */
public final class UiLayoutItemPrivateSmMeBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; each public field below refers to a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgCardView msgItemPrivateCard;

  /**
   * Binding for the included date-time part, built from the view found under include_date_time;
   * its text view is reached as includeDateTime.tvDateTime.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  /**
   * Binding for the included message-status part, built the same way from the view under
   * include_status.
   */
  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  private UiLayoutItemPrivateSmMeBinding(@NonNull LinearLayout rootView, MsgCardView msgItemPrivateCard, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutMessageStatusBinding includeStatus) {
    this.rootView = rootView;
    this.msgItemPrivateCard = msgItemPrivateCard;
    this.includeDateTime = includeDateTime;
    this.includeStatus = includeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate with true returns
    // the parent rather than the row, and bind needs the row. The parent still supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_layout_item_private_sm_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemPrivateSmMeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: card, date-time, status. Before each lookup, id is set to
    // that view's id, so a break leaves id naming the first view that was not found.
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
      // If the included view has no tv_date_time, this nested bind throws its own
      // NullPointerException naming that inner id.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      id = R.id.include_status;
      View includeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusView == null) {
        break missingId;
      }
      UiPartLayoutMessageStatusBinding includeStatus = UiPartLayoutMessageStatusBinding.bind(includeStatusView);

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new UiLayoutItemPrivateSmMeBinding((LinearLayout) rootView, msgItemPrivateCard, includeDateTime, includeStatus);
    }
    // getResourceName turns the numeric id into a full resource name. For example, a missing
    // status include yields "Missing required view with ID: package:id/include_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
