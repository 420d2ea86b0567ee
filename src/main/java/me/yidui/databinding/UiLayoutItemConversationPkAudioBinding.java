// Generated-style binding of R.layout.ui_layout_item_conversation_pk_audio (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitWaveView;
import com.yidui.view.common.LiveVideoSvgView;
import me.yidui.R;

/**
 * Binds the audio PK conversation item: a ConstraintLayout root plus three required views, the
 * avatar background image, the live-status SVG view and the wave view. bind creates an instance
 * only once all three are found.
 */
public final class UiLayoutItemConversationPkAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three view fields are non-null in any instance, since bind checks each before
   * construction.
   */
  @NonNull
  public final ImageView layoutAvatarBg;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * Each parameter has a distinct type, so a reordering here would fail to compile rather than
   * bind views silently.
   */
  private UiLayoutItemConversationPkAudioBinding(@NonNull ConstraintLayout rootView, ImageView layoutAvatarBg, LiveVideoSvgView svgLiveStatus, UiKitWaveView viewWave) {
    this.rootView = rootView;
    this.layoutAvatarBg = layoutAvatarBg;
    this.svgLiveStatus = svgLiveStatus;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root for binding. It is added to parent afterwards only
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_pk_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationPkAudioBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run layout_avatar_bg, svg_live_status, view_wave. The first null ends the block
    // with its id still in id. For example, if the last two were both missing, only
    // svg_live_status is reported.
    missingId: {
      id = R.id.layout_avatar_bg;
      ImageView layoutAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarBg == null) {
        break missingId;
      }

      id = R.id.svg_live_status;
      // A view under svg_live_status that is not a LiveVideoSvgView throws ClassCastException here
      // instead of being reported as missing.
      LiveVideoSvgView svgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (svgLiveStatus == null) {
        break missingId;
      }

      id = R.id.view_wave;
      UiKitWaveView viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException for
      // any root other than a ConstraintLayout.
      return new UiLayoutItemConversationPkAudioBinding((ConstraintLayout) rootView, layoutAvatarBg, svgLiveStatus, viewWave);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
