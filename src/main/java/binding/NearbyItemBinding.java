// Generated-style binding of R.layout.i (the data/view binding classes the Android build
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
 * Binds layout i: an ImageView avatar and two TextViews, label and ageDistance, under a
 * RelativeLayout root.
 */
public final class NearbyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView ageDistance;

  private NearbyItemBinding(@NonNull RelativeLayout rootView, ImageView avatar, TextView label, TextView ageDistance) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.label = label;
    this.ageDistance = ageDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching by addView after inflating keeps one path for both cases; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error names the first child missing from the
    // layout.
    int id;
    missingId: {
      // Lookups run avatar, label, ageDistance; a miss skips the rest.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.age_distance;
      TextView ageDistance = ViewBindings.findChildViewById(rootView, id);
      if (ageDistance == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast needs a RelativeLayout.
      return new NearbyItemBinding((RelativeLayout) rootView, avatar, label, ageDistance);
    }
    // For a missing label this reads like "<package>:id/label", taken from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
