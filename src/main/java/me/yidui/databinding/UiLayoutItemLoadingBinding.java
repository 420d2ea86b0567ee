// Generated-style binding of R.layout.ui_layout_item_loading (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Wraps only the LinearLayout root of its layout, with no child fields.
 */
public final class UiLayoutItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiLayoutItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static UiLayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through the explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static UiLayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no lookups, so it can only fail with ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static UiLayoutItemLoadingBinding bind(@NonNull View rootView) {
    return new UiLayoutItemLoadingBinding((LinearLayout) rootView);
  }
}
