// Generated-style binding of R.layout.ui_layout_item_conversation_charm_rush (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Wraps one inflated conversation item whose root is a ConstraintLayout and which has one required
 * child, the TextView under R.id.tv_income. The constructor is private, so every instance comes
 * from bind, either directly or through the inflate overloads.
 */
public final class UiLayoutItemConversationCharmRushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, because bind calls the constructor only after finding this view.
   */
  @NonNull
  public final TextView tvIncome;

  private UiLayoutItemConversationCharmRushBinding(@NonNull ConstraintLayout rootView, TextView tvIncome) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationCharmRushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationCharmRushBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root rather than parent;
    // parent only supplies layout params. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_charm_rush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationCharmRushBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup, so if the view is missing the break leaves that id in
    // place for the error message after the block.
    missingId: {
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new UiLayoutItemConversationCharmRushBinding((ConstraintLayout) rootView, tvIncome);
    }
    // Reached only through the break. getResourceName turns the int id into its package:type/entry
    // name, so the message ends in id/tv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
