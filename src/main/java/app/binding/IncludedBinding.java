// Generated-style binding of R.layout.included (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Wraps the FrameLayout root of the included layout; no child views are bound, so bind cannot fail
 * on a missing id.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // Only a cast: any root that is not a FrameLayout throws ClassCastException.
    return new IncludedBinding((FrameLayout) rootView);
  }
}
