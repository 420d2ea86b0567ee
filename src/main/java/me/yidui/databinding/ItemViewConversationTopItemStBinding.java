// Generated-style binding of R.layout.item_view_conversation_top_item_st (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds item_view_conversation_top_item_st: a FrameLayout root with a single required text view,
 * tvTopTeamLabel.
 */
public final class ItemViewConversationTopItemStBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTopTeamLabel;

  private ItemViewConversationTopItemStBinding(@NonNull FrameLayout rootView, TextView tvTopTeamLabel) {
    this.rootView = rootView;
    this.tvTopTeamLabel = tvTopTeamLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewConversationTopItemStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewConversationTopItemStBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind casts;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_view_conversation_top_item_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewConversationTopItemStBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through with id
    // set to R.id.tv_top_team_label.
    missingId: {
      id = R.id.tv_top_team_label;
      TextView tvTopTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeamLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ItemViewConversationTopItemStBinding((FrameLayout) rootView, tvTopTeamLabel);
    }
    // The only ID that can reach this point is tv_top_team_label, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
