// Generated-style binding of R.layout.ui_layout_item_unknow_me (the data/view binding classes the Android build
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
 * Binding for ui_layout_item_unknow_me, whose only referenced view is the root LinearLayout.
 */
public final class UiLayoutItemUnknowMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so the only way to build one is through inflate or bind.
   */
  private UiLayoutItemUnknowMeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row, not parent, is returned, then adds it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_item_unknow_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemUnknowMeBinding bind(@NonNull View rootView) {
    return new UiLayoutItemUnknowMeBinding((LinearLayout) rootView);
  }
}
