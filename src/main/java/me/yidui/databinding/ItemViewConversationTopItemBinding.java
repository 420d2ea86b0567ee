// Generated-style binding of R.layout.item_view_conversation_top_item (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitWaveView;
import me.yidui.R;

/**
 * Holds the root FrameLayout and six required child views of item_view_conversation_top_item. bind
 * either yields all six or throws, so a constructed instance never has a null field.
 */
public final class ItemViewConversationTopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topAvatarBg;

  @NonNull
  public final UiKitWaveView topAvatarLiving;

  @NonNull
  public final TextView topAvatarNickname;

  @NonNull
  public final TextView topAvatarTag;

  @NonNull
  public final LinearLayout topLayoutTag;

  @NonNull
  public final ImageView topType;

  private ItemViewConversationTopItemBinding(@NonNull FrameLayout rootView, ImageView topAvatarBg, UiKitWaveView topAvatarLiving, TextView topAvatarNickname, TextView topAvatarTag, LinearLayout topLayoutTag, ImageView topType) {
    this.rootView = rootView;
    this.topAvatarBg = topAvatarBg;
    this.topAvatarLiving = topAvatarLiving;
    this.topAvatarNickname = topAvatarNickname;
    this.topAvatarTag = topAvatarTag;
    this.topLayoutTag = topLayoutTag;
    this.topType = topType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewConversationTopItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes be resolved from parent
    // while still returning the layout's own root, which bind needs. With true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_view_conversation_top_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewConversationTopItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block leaves it naming the
    // first view that was not found.
    missingId: {
      id = R.id.top_avatar_bg;
      // Searches below rootView for the ID; null means this layout instance lacks the view.
      ImageView topAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarBg == null) {
        break missingId;
      }

      id = R.id.top_avatar_living;
      UiKitWaveView topAvatarLiving = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarLiving == null) {
        break missingId;
      }

      id = R.id.top_avatar_nickname;
      TextView topAvatarNickname = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarNickname == null) {
        break missingId;
      }

      id = R.id.top_avatar_tag;
      TextView topAvatarTag = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarTag == null) {
        break missingId;
      }

      id = R.id.top_layout_tag;
      LinearLayout topLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTag == null) {
        break missingId;
      }

      id = R.id.top_type;
      ImageView topType = ViewBindings.findChildViewById(rootView, id);
      if (topType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemViewConversationTopItemBinding((FrameLayout) rootView, topAvatarBg, topAvatarLiving, topAvatarNickname, topAvatarTag, topLayoutTag, topType);
    }
    // Example: if top_avatar_bg is found but top_avatar_living is not, id here is
    // R.id.top_avatar_living, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
