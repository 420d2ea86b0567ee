// Generated-style binding of R.layout.item_follow_member (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Holds the RelativeLayout root of item_follow_member with its check box, avatar, online indicator
 * and nickname, all required by bind.
 */
public final class ItemFollowMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound as a plain View, so any view class with id online_view is accepted.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final TextView nicknameText;

  private ItemFollowMemberBinding(@NonNull RelativeLayout rootView, CheckBox checkBox, ImageView avatarImage, View onlineView, TextView nicknameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.onlineView = onlineView;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView attaches, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_follow_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the first missing view's id, checked as
    // check_box, avatar_image, online_view, nickname_text.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new ItemFollowMemberBinding((RelativeLayout) rootView, checkBox, avatarImage, onlineView, nicknameText);
    }
    // Puts the missing view's resource name into the exception, e.g. a row without check_box
    // reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
