// Generated-style binding of R.layout.item_follow (the data/view binding classes the Android build
// would generate from that layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.me.view.MemberOnlineStatusTextView;
import com.yidui.view.common.LiveVideoSvgView;
import me.yidui.R;

/**
 * Holds the RelativeLayout root of item_follow with fourteen required children and two optional
 * ones, background and svgView, which bind leaves null when the layout lacks them.
 */
public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView specialMsg;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView onlineDot;

  @NonNull
  public final MemberOnlineStatusTextView onlineStatus;

  @NonNull
  public final ImageView showStyleTag;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final LinearLayout liveContainer;

  /**
   * Null whenever the bound layout has no background view; callers must check before use.
   */
  @Nullable
  public final View background;

  /**
   * Null whenever the bound layout has no svg_view; callers must check before use.
   */
  @Nullable
  public final LiveVideoSvgView svgView;

  @NonNull
  public final ImageView vipIcon;

  private ItemFollowBinding(@NonNull RelativeLayout rootView, RelativeLayout itemContainer, ImageView avatar, TextView nickname, TextView lastMsg, TextView specialMsg, TextView unreadCount, ImageView iconFlag, TextView time, ImageView onlineDot, MemberOnlineStatusTextView onlineStatus, ImageView showStyleTag, ImageView liveIcon, LinearLayout liveContainer, View background, LiveVideoSvgView svgView, ImageView vipIcon) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.avatar = avatar;
    this.nickname = nickname;
    this.lastMsg = lastMsg;
    this.specialMsg = specialMsg;
    this.unreadCount = unreadCount;
    this.iconFlag = iconFlag;
    this.time = time;
    this.onlineDot = onlineDot;
    this.onlineStatus = onlineStatus;
    this.showStyleTag = showStyleTag;
    this.liveIcon = liveIcon;
    this.liveContainer = liveContainer;
    this.background = background;
    this.svgView = svgView;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView attaches the root, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups store their id first, so a break leaves id on the first missing required
    // view, checked from item_container through live_container and then vip_icon.
    missingId: {
      id = R.id.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.last_msg;
      TextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.id.special_msg;
      TextView specialMsg = ViewBindings.findChildViewById(rootView, id);
      if (specialMsg == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.online_dot;
      ImageView onlineDot = ViewBindings.findChildViewById(rootView, id);
      if (onlineDot == null) {
        break missingId;
      }

      id = R.id.online_status;
      MemberOnlineStatusTextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.show_style_tag;
      ImageView showStyleTag = ViewBindings.findChildViewById(rootView, id);
      if (showStyleTag == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_container;
      LinearLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      // These two lookups skip both the id variable and the null check, so a missing background or
      // svg_view never throws and never changes which id a later failure reports.
      View background = ViewBindings.findChildViewById(rootView, R.id.background);

      LiveVideoSvgView svgView = ViewBindings.findChildViewById(rootView, R.id.svg_view);

      // id is set again here, so a missing vip_icon is reported by its own name even though the
      // optional lookups ran in between.
      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemFollowBinding((RelativeLayout) rootView, itemContainer, avatar, nickname, lastMsg, specialMsg, unreadCount, iconFlag, time, onlineDot, onlineStatus, showStyleTag, liveIcon, liveContainer, background, svgView, vipIcon);
    }
    // Resolves the missing required id to its resource name for the exception, e.g. a layout
    // without unread_count reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
