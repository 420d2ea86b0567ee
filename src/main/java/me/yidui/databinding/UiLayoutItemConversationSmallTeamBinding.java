// Generated-style binding of R.layout.ui_layout_item_conversation_small_team (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Gives typed access to the root and one LinearLayout child of an inflated layout. bind fails fast
 * if the child is absent.
 */
public final class UiLayoutItemConversationSmallTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found by R.id.layout_conversation_tags; it is non-null after a successful bind.
   */
  @NonNull
  public final LinearLayout layoutConversationTags;

  private UiLayoutItemConversationSmallTeamBinding(@NonNull ConstraintLayout rootView, LinearLayout layoutConversationTags) {
    this.rootView = rootView;
    this.layoutConversationTags = layoutConversationTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate and calling addView afterwards makes attaching a separate, explicit
   * step. The binding is built from the root either way.
   */
  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_small_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path, while success returns from
    // inside. The code after the block therefore runs only on a miss.
    missingId: {
      id = R.id.layout_conversation_tags;
      LinearLayout layoutConversationTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversationTags == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new UiLayoutItemConversationSmallTeamBinding((ConstraintLayout) rootView, layoutConversationTags);
    }
    // Builds the error from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
