// Generated-style binding of R.layout.ui_layout_item_hint_card (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.message.view.MsgHintCardView;
import me.yidui.R;

/**
 * Binds two views of the same card type, looked up by different IDs under a LinearLayout root.
 */
public final class UiLayoutItemHintCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.layout_hint_card and non-null after bind.
   */
  @NonNull
  public final MsgHintCardView layoutHintCard;

  /**
   * Found by R.id.layout_hint_card_vest; it is a separate instance from layoutHintCard although it
   * has the same type.
   */
  @NonNull
  public final MsgHintCardView layoutHintCardVest;

  private UiLayoutItemHintCardBinding(@NonNull LinearLayout rootView, MsgHintCardView layoutHintCard, MsgHintCardView layoutHintCardVest) {
    this.rootView = rootView;
    this.layoutHintCard = layoutHintCard;
    this.layoutHintCardVest = layoutHintCardVest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_hint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemHintCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the error names the failing view.
    int id;
    missingId: {
      // The two lookups run in order and the first miss stops them. For example, if only
      // layout_hint_card_vest is absent, it is the one reported.
      id = R.id.layout_hint_card;
      MsgHintCardView layoutHintCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintCard == null) {
        break missingId;
      }

      id = R.id.layout_hint_card_vest;
      MsgHintCardView layoutHintCardVest = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintCardVest == null) {
        break missingId;
      }

      // Reached only after both cards are found. The root must be a LinearLayout.
      return new UiLayoutItemHintCardBinding((LinearLayout) rootView, layoutHintCard, layoutHintCardVest);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
