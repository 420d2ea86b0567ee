// Generated-style binding of R.layout.ui_layout_item_conversation_normal (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitWaveView;
import com.mltech.core.uikit.view.avatar.UikitAvatarView;
import com.mltech.core.uikit.view.stateview.StateTextView;
import com.yidui.ui.me.view.MemberOnlineStatusTextView;
import com.yidui.view.common.CheckImageView;
import com.yidui.view.common.LiveVideoSvgView;
import me.yidui.R;

/**
 * Binds the full conversation list row: a ConstraintLayout root and 32 required descendants for
 * the avatar, name, preview, selection checkbox, badges, status and friendship rows, live
 * indicators and online hint. Every field is assigned in the single private constructor, which
 * only bind calls, and only after all 32 lookups succeed. Adding a view to the row means adding a
 * field, a constructor parameter, a lookup and an argument in matching positions.
 */
public final class UiLayoutItemConversationNormalBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.Bj. The field name does not match that resource name.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Looked up under R.id.Ya0.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Looked up under R.id.vc0.
   */
  @NonNull
  public final TextView tvPreview;

  /**
   * A CheckImageView. bind assigns it straight from the lookup, so the view declared under
   * checkbox_item must be of that class.
   */
  @NonNull
  public final CheckImageView checkboxItem;

  /**
   * A StateTextView under R.id.find_stage. As with the other custom types, a different class under
   * that id gives ClassCastException in bind.
   */
  @NonNull
  public final StateTextView findStage;

  /**
   * This is the first of several plain ImageView fields. Because they share a type, only their ids
   * in bind tell them apart.
   */
  @NonNull
  public final ImageView imageNoble;

  @NonNull
  public final ImageView imageRelation;

  @NonNull
  public final ImageView ivAvatarGuard;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivConversationCity;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivReceiveTicket;

  @NonNull
  public final ImageView ivSignText;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvReplyIncome;

  @NonNull
  public final ImageView layoutAvatarBg;

  /**
   * This is the first of four LinearLayout fields: layoutBrand, layoutFriendShip, layoutStatus and
   * llTags.
   */
  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutFriendShip;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView msgInvite;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final TextView tvFriendApply;

  @NonNull
  public final TextView tvFriendShipNew;

  @NonNull
  public final TextView tvFromReplay;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLocationAge;

  @NonNull
  public final TextView tvNameplate;

  /**
   * Typed as MemberOnlineStatusTextView, not a plain TextView, so any members of that class can be
   * used on it directly.
   */
  @NonNull
  public final MemberOnlineStatusTextView tvOnlineHint;

  @NonNull
  public final UikitAvatarView uavWreath;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * The 33 parameters must line up with the field assignments and with the argument list in bind.
   * Eleven are ImageView, ten TextView and four LinearLayout, so a swap within one of those groups
   * still compiles but binds the wrong views.
   */
  private UiLayoutItemConversationNormalBinding(@NonNull ConstraintLayout rootView, ImageView ivHead, TextView tvName, TextView tvPreview, CheckImageView checkboxItem, StateTextView findStage, ImageView imageNoble, ImageView imageRelation, ImageView ivAvatarGuard, ImageView ivBlock, ImageView ivConversationCity, ImageView ivOnline, ImageView ivReceiveTicket, ImageView ivSignText, ImageView ivVip, ImageView ivRedPacket, TextView tvReplyIncome, ImageView layoutAvatarBg, LinearLayout layoutBrand, LinearLayout layoutFriendShip, LinearLayout layoutStatus, LinearLayout llTags, TextView msgInvite, LiveVideoSvgView svgLiveStatus, TextView tvFriendApply, TextView tvFriendShipNew, TextView tvFromReplay, TextView tvLiveStatus, TextView tvLocationAge, TextView tvNameplate, MemberOnlineStatusTextView tvOnlineHint, UikitAvatarView uavWreath, UiKitWaveView viewWave) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.checkboxItem = checkboxItem;
    this.findStage = findStage;
    this.imageNoble = imageNoble;
    this.imageRelation = imageRelation;
    this.ivAvatarGuard = ivAvatarGuard;
    this.ivBlock = ivBlock;
    this.ivConversationCity = ivConversationCity;
    this.ivOnline = ivOnline;
    this.ivReceiveTicket = ivReceiveTicket;
    this.ivSignText = ivSignText;
    this.ivVip = ivVip;
    this.ivRedPacket = ivRedPacket;
    this.tvReplyIncome = tvReplyIncome;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutBrand = layoutBrand;
    this.layoutFriendShip = layoutFriendShip;
    this.layoutStatus = layoutStatus;
    this.llTags = llTags;
    this.msgInvite = msgInvite;
    this.svgLiveStatus = svgLiveStatus;
    this.tvFriendApply = tvFriendApply;
    this.tvFriendShipNew = tvFriendShipNew;
    this.tvFromReplay = tvFromReplay;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLocationAge = tvLocationAge;
    this.tvNameplate = tvNameplate;
    this.tvOnlineHint = tvOnlineHint;
    this.uavWreath = uavWreath;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row's own root is returned for binding; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationNormalBinding bind(@NonNull View rootView) {
    int id;
    // All 32 lookups sit inside one labeled block. Each one stores its id first and breaks out on
    // null, so at most one missing view is reported: the first in this order. For example, if
    // find_stage and view_wave were both missing, the exception names only find_stage, because it
    // is checked fifth.
    missingId: {
      id = R.id.Bj;
      // ViewBindings.findChildViewById searches rootView's descendants. The generic result is cast
      // to the variable's type here, so a view of another class under an id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, which keeps the final call
      // easy to check against the signature.
      id = R.id.Ya0;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vc0;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.checkbox_item;
      CheckImageView checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.find_stage;
      StateTextView findStage = ViewBindings.findChildViewById(rootView, id);
      if (findStage == null) {
        break missingId;
      }

      id = R.id.image_noble;
      ImageView imageNoble = ViewBindings.findChildViewById(rootView, id);
      if (imageNoble == null) {
        break missingId;
      }

      id = R.id.image_relation;
      ImageView imageRelation = ViewBindings.findChildViewById(rootView, id);
      if (imageRelation == null) {
        break missingId;
      }

      id = R.id.iv_avatar_guard;
      ImageView ivAvatarGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGuard == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_conversation_city;
      ImageView ivConversationCity = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationCity == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_receive_ticket;
      ImageView ivReceiveTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveTicket == null) {
        break missingId;
      }

      id = R.id.iv_sign_text;
      ImageView ivSignText = ViewBindings.findChildViewById(rootView, id);
      if (ivSignText == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      // A TextView, not an image like the ImageView lookups before it, so the layout must declare
      // tv_reply_income on a TextView or a subclass.
      id = R.id.tv_reply_income;
      TextView tvReplyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyIncome == null) {
        break missingId;
      }

      id = R.id.layout_avatar_bg;
      ImageView layoutAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarBg == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_friend_ship;
      LinearLayout layoutFriendShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendShip == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.msg_invite;
      TextView msgInvite = ViewBindings.findChildViewById(rootView, id);
      if (msgInvite == null) {
        break missingId;
      }

      id = R.id.svg_live_status;
      LiveVideoSvgView svgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (svgLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_friend_apply;
      TextView tvFriendApply = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendApply == null) {
        break missingId;
      }

      id = R.id.tv_friend_ship_new;
      TextView tvFriendShipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendShipNew == null) {
        break missingId;
      }

      id = R.id.tv_from_replay;
      TextView tvFromReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReplay == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_location_age;
      TextView tvLocationAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAge == null) {
        break missingId;
      }

      id = R.id.tv_nameplate;
      TextView tvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplate == null) {
        break missingId;
      }

      id = R.id.tv_online_hint;
      // Must be a MemberOnlineStatusTextView under tv_online_hint. A plain TextView there fails
      // the assignment.
      MemberOnlineStatusTextView tvOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHint == null) {
        break missingId;
      }

      id = R.id.uav_wreath;
      UikitAvatarView uavWreath = ViewBindings.findChildViewById(rootView, id);
      if (uavWreath == null) {
        break missingId;
      }

      id = R.id.view_wave;
      UiKitWaveView viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the non-null fields.
      // The root cast throws ClassCastException for a non-ConstraintLayout root.
      return new UiLayoutItemConversationNormalBinding((ConstraintLayout) rootView, ivHead, tvName, tvPreview, checkboxItem, findStage, imageNoble, imageRelation, ivAvatarGuard, ivBlock, ivConversationCity, ivOnline, ivReceiveTicket, ivSignText, ivVip, ivRedPacket, tvReplyIncome, layoutAvatarBg, layoutBrand, layoutFriendShip, layoutStatus, llTags, msgInvite, svgLiveStatus, tvFriendApply, tvFriendShipNew, tvFromReplay, tvLiveStatus, tvLocationAge, tvNameplate, tvOnlineHint, uavWreath, viewWave);
    }
    // Reached only via break. id holds the first id that was not found, and getResourceName
    // expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
