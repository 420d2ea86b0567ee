// Generated-style binding of R.layout.ui_layout_item_conversation_fix_live_room (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitWaveView;
import com.yidui.view.common.LiveVideoSvgView;
import me.yidui.R;

/**
 * Binds a live-room conversation item: a ConstraintLayout root plus eight required descendants
 * covering the avatar background, status row, tags, live-status SVG and text, info text and wave
 * view. bind is the only way to build it, and it hands out all eight views only together.
 */
public final class UiLayoutItemConversationFixLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once bind returns. bind checks each one before it calls
   * the constructor.
   */
  @NonNull
  public final ImageView layoutAvatarBg;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llTags;

  /**
   * A RelativeLayout, unlike layoutAvatarBg, which is an ImageView. Both are looked up separately
   * and can't be swapped.
   */
  @NonNull
  public final RelativeLayout rlAvatarBg;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * The arguments must stay in the same order as bind passes them. layoutStatus and llTags are
   * both LinearLayout, and tvInfo and tvLiveStatus are both TextView, so swapping one of these
   * pairs still compiles but stores the wrong view.
   */
  private UiLayoutItemConversationFixLiveRoomBinding(@NonNull ConstraintLayout rootView, ImageView layoutAvatarBg, LinearLayout layoutStatus, LinearLayout llTags, RelativeLayout rlAvatarBg, LiveVideoSvgView svgLiveStatus, TextView tvInfo, TextView tvLiveStatus, UiKitWaveView viewWave) {
    this.rootView = rootView;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutStatus = layoutStatus;
    this.llTags = llTags;
    this.rlAvatarBg = rlAvatarBg;
    this.svgLiveStatus = svgLiveStatus;
    this.tvInfo = tvInfo;
    this.tvLiveStatus = tvLiveStatus;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back to be bound.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_fix_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, and the first one that returns null ends the block.
    // For example, if both tv_info and view_wave were missing, only tv_info would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.layout_avatar_bg;
      // ViewBindings.findChildViewById searches rootView's descendants. If the view found under
      // this id has another class, the assignment throws ClassCastException rather than reaching
      // the missing-view path.
      ImageView layoutAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarBg == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rl_avatar_bg;
      RelativeLayout rlAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarBg == null) {
        break missingId;
      }

      id = R.id.svg_live_status;
      // LiveVideoSvgView is a custom view type, so the layout must declare this id on that class,
      // or the assignment fails.
      LiveVideoSvgView svgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (svgLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.view_wave;
      UiKitWaveView viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. It then casts the root, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new UiLayoutItemConversationFixLiveRoomBinding((ConstraintLayout) rootView, layoutAvatarBg, layoutStatus, llTags, rlAvatarBg, svgLiveStatus, tvInfo, tvLiveStatus, viewWave);
    }
    // id still holds the first id that was not found, and getResourceName expands it to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
