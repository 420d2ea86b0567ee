// Generated-style binding of R.layout.x (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import com.yidui.view.common.LiveVideoSvgView;
import com.yidui.view.stateview.StateImageView;
import me.yidui.R;

/**
 * Binds R.layout.x: a RelativeLayout root plus nine required descendants found by id, among them a
 * StateImageView, a UiKitSVGAImageView, a LiveVideoSvgView and a plain View. Instances exist only
 * through bind, so all nine fields are non-null.
 */
public final class SmallTeamChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateImageView avatarView;

  @NonNull
  public final ImageView ksongView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final UiKitSVGAImageView svgView;

  @NonNull
  public final ImageView medalImage;

  /**
   * Typed as plain View, so any widget class carrying the live_bg id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View liveBg;

  @NonNull
  public final LiveVideoSvgView liveStatusSvg;

  @NonNull
  public final TextView statusText;

  /**
   * Called only from bind after every lookup returned non-null. The positional order must match
   * bind's argument list; three TextView and two ImageView parameters sit among the others, so a
   * swapped pair still compiles.
   */
  private SmallTeamChildItemBinding(@NonNull RelativeLayout rootView, StateImageView avatarView, ImageView ksongView, TextView nicknameText, TextView roomNameText, UiKitSVGAImageView svgView, ImageView medalImage, View liveBg, LiveVideoSvgView liveStatusSvg, TextView statusText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ksongView = ksongView;
    this.nicknameText = nicknameText;
    this.roomNameText = roomNameText;
    this.svgView = svgView;
    this.medalImage = medalImage;
    this.liveBg = liveBg;
    this.liveStatusSvg = liveStatusSvg;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTeamChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTeamChildItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached afterwards by addView and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallTeamChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from avatar_view to status_text; the first one returning null breaks out with id
    // still set to it, so only that view is reported even when several are absent.
    missingId: {
      id = R.id.avatar_view;
      StateImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ksong_view;
      ImageView ksongView = ViewBindings.findChildViewById(rootView, id);
      if (ksongView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.room_name_text;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.svg_view;
      UiKitSVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.medal_image;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.live_bg;
      View liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.live_status_svg;
      LiveVideoSvgView liveStatusSvg = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusSvg == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // shows as ClassCastException only when every child was found; missing children are reported
      // first.
      return new SmallTeamChildItemBinding((RelativeLayout) rootView, avatarView, ksongView, nicknameText, roomNameText, svgView, medalImage, liveBg, liveStatusSvg, statusText);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
