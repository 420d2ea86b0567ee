// Generated-style binding of R.layout.conversation_menu (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Holds the RelativeLayout root of conversation_menu with its set-top button, divider,
 * multi-select button and delete button, all of which the layout must contain.
 */
public final class ConversationMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView setTopButton;

  @NonNull
  public final View setTopDivider;

  @NonNull
  public final TextView multiSelectButton;

  @NonNull
  public final TextView deleteButton;

  private ConversationMenuBinding(@NonNull RelativeLayout rootView, TextView setTopButton, View setTopDivider, TextView multiSelectButton, TextView deleteButton) {
    this.rootView = rootView;
    this.setTopButton = setTopButton;
    this.setTopDivider = setTopDivider;
    this.multiSelectButton = multiSelectButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early carries the id of the first
    // view not found, checked as set_top_button, set_top_divider, multi_select_button,
    // delete_button.
    missingId: {
      id = R.id.set_top_button;
      TextView setTopButton = ViewBindings.findChildViewById(rootView, id);
      if (setTopButton == null) {
        break missingId;
      }

      id = R.id.set_top_divider;
      View setTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (setTopDivider == null) {
        break missingId;
      }

      id = R.id.multi_select_button;
      TextView multiSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a RelativeLayout.
      return new ConversationMenuBinding((RelativeLayout) rootView, setTopButton, setTopDivider, multiSelectButton, deleteButton);
    }
    // The resource name of the missing id goes into the exception text, e.g. a menu without
    // set_top_divider reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
