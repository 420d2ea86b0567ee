// Generated-style binding of R.layout.item_view_conversation_top_item_chat (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds item_view_conversation_top_item_chat, which has a FrameLayout root and four required
 * children: two images and two text views.
 */
public final class ItemViewConversationTopItemChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNearTag;

  @NonNull
  public final ImageView ivTopChat;

  @NonNull
  public final TextView textEntry;

  @NonNull
  public final TextView tvUnread;

  private ItemViewConversationTopItemChatBinding(@NonNull FrameLayout rootView, ImageView ivNearTag, ImageView ivTopChat, TextView textEntry, TextView tvUnread) {
    this.rootView = rootView;
    this.ivNearTag = ivNearTag;
    this.ivTopChat = ivTopChat;
    this.textEntry = textEntry;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewConversationTopItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewConversationTopItemChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand below so that
    // bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_view_conversation_top_item_chat, parent, false);
    // A true flag with a null parent fails in addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewConversationTopItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ivNearTag through tvUnread, and stop at the first miss. Only
    // that one ID is reported, even if later views are also absent.
    missingId: {
      id = R.id.iv_near_tag;
      ImageView ivNearTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNearTag == null) {
        break missingId;
      }

      id = R.id.iv_top_chat;
      ImageView ivTopChat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopChat == null) {
        break missingId;
      }

      id = R.id.text_entry;
      TextView textEntry = ViewBindings.findChildViewById(rootView, id);
      if (textEntry == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root type fails
      // here rather than during the lookups.
      return new ItemViewConversationTopItemChatBinding((FrameLayout) rootView, ivNearTag, ivTopChat, textEntry, tvUnread);
    }
    // Example: if only tv_unread is missing, the first three lookups pass, id ends as
    // R.id.tv_unread, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
