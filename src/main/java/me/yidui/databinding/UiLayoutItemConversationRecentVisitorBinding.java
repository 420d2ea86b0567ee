// Generated-style binding of R.layout.ui_layout_item_conversation_recent_visitor (the data/view binding classes the Android build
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
 * Wraps one inflated layout whose only looked-up child is a text view. It is created only through
 * inflate or bind.
 */
public final class UiLayoutItemConversationRecentVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found by the ID R.id.Ya0; it is never null once bind has returned.
   */
  @NonNull
  public final TextView tvName;

  private UiLayoutItemConversationRecentVisitorBinding(@NonNull ConstraintLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent container, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches by itself; the addView step below does that. Passing true with a null
   * parent therefore fails at addView.
   */
  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_recent_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so this ID must
      // belong to a descendant.
      id = R.id.Ya0;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UiLayoutItemConversationRecentVisitorBinding((ConstraintLayout) rootView, tvName);
    }
    // Reached only through the break above, while id still holds R.id.Ya0, so the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
