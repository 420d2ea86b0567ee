// Generated-style binding of R.layout.layout_conversation_load_state (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import me.yidui.R;

/**
 * Binds layout_conversation_load_state: a FrameLayout root with one required UiKitSVGAImageView,
 * exposed as svga.
 */
public final class LayoutConversationLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UiKitSVGAImageView svga;

  private LayoutConversationLoadStateBinding(@NonNull FrameLayout rootView, UiKitSVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationLoadStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach, so the returned view
    // is the layout root bind expects.
    View root = inflater.inflate(R.layout.layout_conversation_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationLoadStateBinding bind(@NonNull View rootView) {
    int id;
    // A single required lookup; if svga is absent, control leaves this block with id still set to
    // R.id.svga.
    missingId: {
      id = R.id.svga;
      // The generic return type means a view of another class under this ID would fail with
      // ClassCastException at this assignment.
      UiKitSVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // Reached only once svga is found; the root cast then requires a FrameLayout.
      return new LayoutConversationLoadStateBinding((FrameLayout) rootView, svga);
    }
    // The message can name only svga, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
