// Generated-style binding of R.layout.invite_item (the data/view binding classes the Android build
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
import com.mltech.core.uikit.view.UiKitWaveView;
import me.yidui.R;

/**
 * Holds the RelativeLayout root of invite_item and nine required children: cover, live icon and
 * label, the wave dot, avatar, nickname, role text, invite icon and invite button.
 */
public final class InviteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveCover;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final UiKitWaveView colorDot;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView inviteButton;

  private InviteItemBinding(@NonNull RelativeLayout rootView, ImageView liveCover, ImageView liveIcon, TextView liveLabel, UiKitWaveView colorDot, ImageView avatarImage, TextView nicknameText, TextView roleText, ImageView inviteIcon, TextView inviteButton) {
    this.rootView = rootView;
    this.liveCover = liveCover;
    this.liveIcon = liveIcon;
    this.liveLabel = liveLabel;
    this.colorDot = colorDot;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.roleText = roleText;
    this.inviteIcon = inviteIcon;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only gives layout params; the addView below
    // attaches it, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its id first, so the break leaves id on the first
    // missing view; a layout lacking both role_text and invite_button reports role_text.
    missingId: {
      id = R.id.live_cover;
      ImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.color_dot;
      // The lookup returns the type the variable asks for, so a view with this id that is not a
      // UiKitWaveView raises ClassCastException here rather than a missing-view error.
      UiKitWaveView colorDot = ViewBindings.findChildViewById(rootView, id);
      if (colorDot == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_button;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout or this cast throws ClassCastException.
      return new InviteItemBinding((RelativeLayout) rootView, liveCover, liveIcon, liveLabel, colorDot, avatarImage, nicknameText, roleText, inviteIcon, inviteButton);
    }
    // The missing view's numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
