// Generated-style binding of R.layout.k (the data/view binding classes the Android build
// would generate from that layout).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds layout k: an ImageView icon and a TextView label under a RelativeLayout root.
 */
public final class NearbyOnlineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private NearbyOnlineItemBinding(@NonNull RelativeLayout rootView, ImageView icon, TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyOnlineItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyOnlineItemBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so the exception names whichever of icon or label is
    // absent.
    int id;
    missingId: {
      id = R.id.icon;
      // The icon is checked before the label; if both are missing, only icon is reported.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached with both children found; a root other than RelativeLayout fails the cast.
      return new NearbyOnlineItemBinding((RelativeLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
