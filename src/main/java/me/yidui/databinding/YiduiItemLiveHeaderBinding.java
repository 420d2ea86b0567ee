// Generated-style binding of R.layout.yidui_item_live_header (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Wraps the FrameLayout root inflated from yidui_item_live_header; a root of any other view type
 * fails the cast in bind with ClassCastException.
 */
public final class YiduiItemLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YiduiItemLiveHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiduiItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiduiItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yidui_item_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiduiItemLiveHeaderBinding bind(@NonNull View rootView) {
    // bind looks up no child views, so it works on any root already inflated from this layout.
    return new YiduiItemLiveHeaderBinding((FrameLayout) rootView);
  }
}
