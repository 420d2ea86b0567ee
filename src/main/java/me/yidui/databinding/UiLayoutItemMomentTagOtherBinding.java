// Generated-style binding of R.layout.ui_layout_item_moment_tag_other (the data/view binding classes the Android build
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
 * Typed access to a card view and an included date-time sub-layout beneath a LinearLayout root,
 * resolved once in bind.
 */
public final class UiLayoutItemMomentTagOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card found by R.id.ll_msg_item_card; it is guaranteed non-null once bind returns.
   */
  @NonNull
  public final MsgCardView llMsgItemCard;

  /**
   * Binding for the included date-time sub-layout, created by that sub-layout's own bind on the
   * included view.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  private UiLayoutItemMomentTagOtherBinding(@NonNull LinearLayout rootView, MsgCardView llMsgItemCard, UiPartLayoutDateTimeBinding includeDateTime) {
    this.rootView = rootView;
    this.llMsgItemCard = llMsgItemCard;
    this.includeDateTime = includeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only supplies layout params, then calls addView when attaching
   * is requested, which needs a non-null parent.
   */
  @NonNull
  public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_moment_tag_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemMomentTagOtherBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, which is the one named if a lookup fails.
    int id;
    missingId: {
      // Runs first. If the card is missing, the include is never searched and the error names
      // ll_msg_item_card.
      id = R.id.ll_msg_item_card;
      MsgCardView llMsgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (llMsgItemCard == null) {
        break missingId;
      }

      // Finds the included layout's root view by the include's ID. A null result here reports
      // include_date_time.
      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // Hands only the included subtree to the nested bind, keeping its lookups within that part
      // of the tree.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast.
      return new UiLayoutItemMomentTagOtherBinding((LinearLayout) rootView, llMsgItemCard, includeDateTime);
    }
    // Converts the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
