// Generated-style binding of R.layout.conversation_bottom_bar (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.view.common.CheckImageView;
import me.yidui.R;

/**
 * Holds the RelativeLayout root of conversation_bottom_bar and its four required children, each
 * looked up once in bind so callers never search the tree again.
 */
public final class ConversationBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckImageView selectAllView;

  @NonNull
  public final TextView selectLimitTip;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView closeButton;

  private ConversationBottomBarBinding(@NonNull RelativeLayout rootView, CheckImageView selectAllView, TextView selectLimitTip, TextView deleteButton, ImageView closeButton) {
    this.rootView = rootView;
    this.selectAllView = selectAllView;
    this.selectLimitTip = selectLimitTip;
    this.deleteButton = deleteButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBottomBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below does
    // the attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.conversation_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in the order checked: select_all_view, select_limit_tip, delete_button, close_button.
    missingId: {
      id = R.id.select_all_view;
      CheckImageView selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.select_limit_tip;
      TextView selectLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (selectLimitTip == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new ConversationBottomBarBinding((RelativeLayout) rootView, selectAllView, selectLimitTip, deleteButton, closeButton);
    }
    // Turns the numeric id into its full resource name, so a layout lacking delete_button reports
    // that entry's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
