// Generated-style binding of R.layout.home_guest_item_album (the data/view binding classes the Android build
// would generate from that layout).
package com.yidui.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.yidui.R;

/**
 * Wraps the album layout, whose root is a LinearLayout and which keeps no child view fields, so
 * binding it needs only the root.
 */
public final class HomeGuestItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeGuestItemAlbumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuestItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root to parent itself when
   * attachToParent is true, so attachToParent true needs a non-null parent; the returned binding
   * wraps the item root either way.
   */
  @NonNull
  public static HomeGuestItemAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_guest_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts rootView to LinearLayout, so a view with any other root type throws
   * ClassCastException here.
   */
  @NonNull
  public static HomeGuestItemAlbumBinding bind(@NonNull View rootView) {
    return new HomeGuestItemAlbumBinding((LinearLayout) rootView);
  }
}
