// Generated-style binding of R.layout.ui_layout_item_friend_ship (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.message.view.FriendshipUnlockCardView;
import me.yidui.R;

/**
 * Wraps a LinearLayout root and the single card view inside it, resolving the card once in bind.
 */
public final class UiLayoutItemFriendShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card found by R.id.msg_friendship_unlock_card; it is guaranteed non-null after bind.
   */
  @NonNull
  public final FriendshipUnlockCardView msgFriendshipUnlockCard;

  private UiLayoutItemFriendShipBinding(@NonNull LinearLayout rootView, FriendshipUnlockCardView msgFriendshipUnlockCard) {
    this.rootView = rootView;
    this.msgFriendshipUnlockCard = msgFriendshipUnlockCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes only layout params during inflation. addView attaches when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_friend_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemFriendShipBinding bind(@NonNull View rootView) {
    // Labeled block: a failed lookup breaks to the error code after the block, while success
    // returns from inside.
    int id;
    missingId: {
      // The ID must name a descendant of rootView, because the search skips the root itself.
      id = R.id.msg_friendship_unlock_card;
      FriendshipUnlockCardView msgFriendshipUnlockCard = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendshipUnlockCard == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the inflated root has a different type.
      return new UiLayoutItemFriendShipBinding((LinearLayout) rootView, msgFriendshipUnlockCard);
    }
    // Only reached when the card was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
