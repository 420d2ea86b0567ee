// Generated-style binding of R.layout.ui_layout_item_conversation_be_liked_list (the data/view binding classes the Android build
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
 * Wraps ui_layout_item_conversation_be_liked_list by its ConstraintLayout root. No child fields
 * exist, so inner views must be reached through getRoot.
 */
public final class UiLayoutItemConversationBeLikedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiLayoutItemConversationBeLikedListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationBeLikedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationBeLikedListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params while keeping it as
    // the return value; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_be_liked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationBeLikedListBinding bind(@NonNull View rootView) {
    // With no required children, this succeeds for any ConstraintLayout root and throws
    // ClassCastException for any other view type.
    return new UiLayoutItemConversationBeLikedListBinding((ConstraintLayout) rootView);
  }
}
