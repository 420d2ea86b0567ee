// Generated-style binding of R.layout.ui_layout_item_conversation_like_me (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import me.yidui.R;

/**
 * Binds a "like me" conversation item: a ConstraintLayout root with a preview TextView, an SVGA
 * head image view and a liked-count TextView, all required. bind is the only way to build an
 * instance.
 */
public final class UiLayoutItemConversationLikeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.vc0, not an id named after the field.
   */
  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final UiKitSVGAImageView svgHead;

  @NonNull
  public final TextView tvBelikedNum;

  /**
   * The argument order matches the field order and bind's call. tvPreview and tvBelikedNum are
   * both TextView, so swapping them still compiles but binds the wrong views.
   */
  private UiLayoutItemConversationLikeMeBinding(@NonNull ConstraintLayout rootView, TextView tvPreview, UiKitSVGAImageView svgHead, TextView tvBelikedNum) {
    this.rootView = rootView;
    this.tvPreview = tvPreview;
    this.svgHead = svgHead;
    this.tvBelikedNum = tvBelikedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and then added by hand. With attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go vc0, then svg_head, then tv_beliked_num. If several are missing, id holds
      // the first one, and only that one appears in the exception.
      id = R.id.vc0;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.svg_head;
      // If the view under svg_head is not a UiKitSVGAImageView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      UiKitSVGAImageView svgHead = ViewBindings.findChildViewById(rootView, id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.tv_beliked_num;
      TextView tvBelikedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBelikedNum == null) {
        break missingId;
      }

      // Reached only with all three views non-null. The root must be a ConstraintLayout, or the
      // cast throws.
      return new UiLayoutItemConversationLikeMeBinding((ConstraintLayout) rootView, tvPreview, svgHead, tvBelikedNum);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
