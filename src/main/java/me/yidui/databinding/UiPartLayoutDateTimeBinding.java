// Generated-style binding of R.layout.ui_part_layout_date_time (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binding for ui_part_layout_date_time. Each item binding in this package that has
 * include_date_time creates one by calling bind on the included view.
 */
public final class UiPartLayoutDateTimeBinding implements ViewBinding {
  /**
   * Root of the part; a FrameLayout, unlike the LinearLayout roots of the item rows.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single text view of this part.
   */
  @NonNull
  public final TextView tvDateTime;

  private UiPartLayoutDateTimeBinding(@NonNull FrameLayout rootView, TextView tvDateTime) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root is returned, then adds it to parent only when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.ui_part_layout_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPartLayoutDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup. If tv_date_time is absent, id still holds it after the break and the
    // exception names it.
    missingId: {
      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // When called from an item binding, the view found under include_date_time must itself be a
      // FrameLayout, or this cast throws ClassCastException.
      return new UiPartLayoutDateTimeBinding((FrameLayout) rootView, tvDateTime);
    }
    // Produces a name like package:id/tv_date_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
