// Generated-style binding of R.layout.ui_layout_item_conversation_ai_assistant_lu (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds ui_layout_item_conversation_ai_assistant_lu: a ConstraintLayout root with one required
 * ImageView, exposed as ivHead.
 */
public final class UiLayoutItemConversationAiAssistantLuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  private UiLayoutItemConversationAiAssistantLuBinding(@NonNull ConstraintLayout rootView, ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationAiAssistantLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationAiAssistantLuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the ConstraintLayout itself; attaching,
    // when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_ai_assistant_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationAiAssistantLuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivHead field is filled from the view with ID R.id.Bj, not from an ID named after the
      // field.
      id = R.id.Bj;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Reached only if the R.id.Bj view exists; the cast then needs a ConstraintLayout root.
      return new UiLayoutItemConversationAiAssistantLuBinding((ConstraintLayout) rootView, ivHead);
    }
    // The only reportable ID is R.id.Bj, so its resource name is what appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
