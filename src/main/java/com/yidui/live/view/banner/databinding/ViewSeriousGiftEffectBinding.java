// Generated-style binding of R.layout.view_serious_gift_effect (the data/view binding classes the Android build
// would generate from that layout).
package com.yidui.live.view.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Holds the root of the inflated view_serious_gift_effect layout; every factory method ends in
 * bind, which wraps the given view.
 */
public final class ViewSeriousGiftEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSeriousGiftEffectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeriousGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeriousGiftEffectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's own view rather than
    // parent, then adds it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_serious_gift_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeriousGiftEffectBinding bind(@NonNull View rootView) {
    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewSeriousGiftEffectBinding((FrameLayout) rootView);
  }
}
