// Generated-style binding of R.layout.small_team_item (the data/view binding classes the Android build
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
import com.mltech.core.uikit.view.stateview.StateTextView;
import com.yidui.view.common.InfoTagView;
import me.yidui.R;

/**
 * Binds R.layout.small_team_item: a RelativeLayout root with eight required descendants found by
 * id, including a StateTextView and an InfoTagView. Only bind creates instances, so every public
 * field is non-null.
 */
public final class SmallTeamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final StateTextView roleLabel;

  @NonNull
  public final InfoTagView infoView;

  @NonNull
  public final TextView modeButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView inviteButton;

  /**
   * Typed as plain View, so whatever widget carries default_action_view in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View defaultActionView;

  /**
   * Only bind calls this, after all eight lookups succeeded. Four TextView parameters sit side by
   * side, so argument order in bind must match exactly; a swap would compile and bind the wrong
   * views.
   */
  private SmallTeamItemBinding(@NonNull RelativeLayout rootView, ImageView avatarImage, TextView nicknameText, StateTextView roleLabel, InfoTagView infoView, TextView modeButton, TextView removeButton, TextView inviteButton, View defaultActionView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.roleLabel = roleLabel;
    this.infoView = infoView;
    this.modeButton = modeButton;
    this.removeButton = removeButton;
    this.inviteButton = inviteButton;
    this.defaultActionView = defaultActionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTeamItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below by addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in order avatar_image, nickname_text, role_label, info_view, mode_button,
   * remove_button, invite_button, default_action_view, and stops at the first absent one.
   */
  @NonNull
  public static SmallTeamItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block keeps the failing id. If
    // role_label is missing, avatar_image and nickname_text were found, the loop stops there, and
    // the message names role_label.
    missingId: {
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

      id = R.id.role_label;
      StateTextView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.info_view;
      InfoTagView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mode_button;
      TextView modeButton = ViewBindings.findChildViewById(rootView, id);
      if (modeButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.invite_button;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.default_action_view;
      View defaultActionView = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; another root type throws ClassCastException, but
      // only after every child was found.
      return new SmallTeamItemBinding((RelativeLayout) rootView, avatarImage, nicknameText, roleLabel, infoView, modeButton, removeButton, inviteButton, defaultActionView);
    }
    // getResourceName gives the readable resource name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
