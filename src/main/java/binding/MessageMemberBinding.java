// Generated-style binding of R.layout.message_member (the data/view binding classes the Android build
// would generate from that layout).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.avatar.AvatarView;
import me.yidui.R;

/**
 * Binds the message-member layout, whose one required child is an AvatarView found under
 * R.id.avatar.
 */
public final class MessageMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  private MessageMemberBinding(@NonNull RelativeLayout rootView, AvatarView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is added by addView below rather than by the inflater; a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.message_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMemberBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block by break always means the avatar is missing.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new MessageMemberBinding((RelativeLayout) rootView, avatar);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
