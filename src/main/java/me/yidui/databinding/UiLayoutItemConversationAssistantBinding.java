// Generated-style binding of R.layout.ui_layout_item_conversation_assistant (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Wraps ui_layout_item_conversation_assistant by its ConstraintLayout root only. It binds no child
 * views and runs no ID checks.
 */
public final class UiLayoutItemConversationAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiLayoutItemConversationAssistantBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationAssistantBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated layout root rather than parent, because attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationAssistantBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so the only failure is a ClassCastException when rootView is not a
    // ConstraintLayout.
    return new UiLayoutItemConversationAssistantBinding((ConstraintLayout) rootView);
  }
}
