// Generated-style binding of R.layout.home_guest_item_member (the data/view binding classes the Android build
// would generate from that layout).
package com.yidui.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.BaseFlowLayout;
import com.mltech.core.uikit.view.UiKitWaveView;
import com.yidui.view.common.InfoTagView;
import me.yidui.R;

/**
 * Holds typed references to the views of one guest member list item, looked up once in bind so
 * callers read them as fields instead of searching the tree each time.
 */
public final class HomeGuestItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutAvatarBg;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarLiveStatus;

  @NonNull
  public final ImageView imgAvatarOnlineStatus;

  /**
   * iconLiving is a UiKitWaveView rather than a plain ImageView, so the view under
   * R.id.icon_living must be of that type.
   */
  @NonNull
  public final UiKitWaveView iconLiving;

  /**
   * lottieLiveStatus is typed ImageView, so any ImageView subclass placed under
   * R.id.lottie_live_status satisfies it.
   */
  @NonNull
  public final ImageView lottieLiveStatus;

  @NonNull
  public final TextView textLiveStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final InfoTagView infoAge;

  @NonNull
  public final InfoTagView infoLocation;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTagForRecommend;

  @NonNull
  public final TextView textLocationCity;

  @NonNull
  public final LinearLayout layoutOnlineNew;

  @NonNull
  public final LinearLayout llHomeInfoTags;

  @NonNull
  public final ImageView tvHomeAuthIcon;

  @NonNull
  public final BaseFlowLayout interestingTags;

  @NonNull
  public final TextView textMonologue;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ImageView imageLiked;

  @NonNull
  public final ImageView imageSayHi;

  @NonNull
  public final TextView effectButton;

  /**
   * layoutAlbum is not a view but the album's own binding, built from the included view under
   * R.id.layout_album; its root is reached through layoutAlbum.getRoot().
   */
  @NonNull
  public final HomeGuestItemAlbumBinding layoutAlbum;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null before passing them in.
   */
  private HomeGuestItemMemberBinding(@NonNull ConstraintLayout rootView, RelativeLayout layoutAvatarBg, ImageView imgAvatar, ImageView imgAvatarLiveStatus, ImageView imgAvatarOnlineStatus, UiKitWaveView iconLiving, ImageView lottieLiveStatus, TextView textLiveStatus, TextView textName, InfoTagView infoAge, InfoTagView infoLocation, TextView textTag, TextView textTagForRecommend, TextView textLocationCity, LinearLayout layoutOnlineNew, LinearLayout llHomeInfoTags, ImageView tvHomeAuthIcon, BaseFlowLayout interestingTags, TextView textMonologue, LinearLayout layoutLike, ImageView imageLiked, ImageView imageSayHi, TextView effectButton, HomeGuestItemAlbumBinding layoutAlbum) {
    this.rootView = rootView;
    this.layoutAvatarBg = layoutAvatarBg;
    this.imgAvatar = imgAvatar;
    this.imgAvatarLiveStatus = imgAvatarLiveStatus;
    this.imgAvatarOnlineStatus = imgAvatarOnlineStatus;
    this.iconLiving = iconLiving;
    this.lottieLiveStatus = lottieLiveStatus;
    this.textLiveStatus = textLiveStatus;
    this.textName = textName;
    this.infoAge = infoAge;
    this.infoLocation = infoLocation;
    this.textTag = textTag;
    this.textTagForRecommend = textTagForRecommend;
    this.textLocationCity = textLocationCity;
    this.layoutOnlineNew = layoutOnlineNew;
    this.llHomeInfoTags = llHomeInfoTags;
    this.tvHomeAuthIcon = tvHomeAuthIcon;
    this.interestingTags = interestingTags;
    this.textMonologue = textMonologue;
    this.layoutLike = layoutLike;
    this.imageLiked = imageLiked;
    this.imageSayHi = imageSayHi;
    this.effectButton = effectButton;
    this.layoutAlbum = layoutAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned root is the item itself, then adds it to
   * parent only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_guest_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order; the first id with no view ends the
   * search, and the exception then names that id's resource.
   */
  @NonNull
  public static HomeGuestItemMemberBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it still names the view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path
    // below.
    missingId: {
      // findChildViewById searches rootView's descendants by id and returns the type the local
      // asks for, so a view of the wrong type fails with ClassCastException at the assignment
      // rather than as a null.
      id = R.id.layout_avatar_bg;
      RelativeLayout layoutAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarBg == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_live_status;
      ImageView imgAvatarLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarLiveStatus == null) {
        break missingId;
      }

      id = R.id.img_avatar_online_status;
      ImageView imgAvatarOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOnlineStatus == null) {
        break missingId;
      }

      id = R.id.icon_living;
      UiKitWaveView iconLiving = ViewBindings.findChildViewById(rootView, id);
      if (iconLiving == null) {
        break missingId;
      }

      id = R.id.lottie_live_status;
      ImageView lottieLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiveStatus == null) {
        break missingId;
      }

      id = R.id.text_live_status;
      TextView textLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (textLiveStatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.info_age;
      InfoTagView infoAge = ViewBindings.findChildViewById(rootView, id);
      if (infoAge == null) {
        break missingId;
      }

      id = R.id.info_location;
      InfoTagView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_tag_for_recommend;
      TextView textTagForRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textTagForRecommend == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      TextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.layout_online_new;
      LinearLayout layoutOnlineNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineNew == null) {
        break missingId;
      }

      id = R.id.ll_home_info_tags;
      LinearLayout llHomeInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (llHomeInfoTags == null) {
        break missingId;
      }

      id = R.id.tv_home_auth_icon;
      ImageView tvHomeAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAuthIcon == null) {
        break missingId;
      }

      id = R.id.interesting_tags;
      BaseFlowLayout interestingTags = ViewBindings.findChildViewById(rootView, id);
      if (interestingTags == null) {
        break missingId;
      }

      id = R.id.text_monologue;
      TextView textMonologue = ViewBindings.findChildViewById(rootView, id);
      if (textMonologue == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.image_liked;
      ImageView imageLiked = ViewBindings.findChildViewById(rootView, id);
      if (imageLiked == null) {
        break missingId;
      }

      id = R.id.image_say_hi;
      ImageView imageSayHi = ViewBindings.findChildViewById(rootView, id);
      if (imageSayHi == null) {
        break missingId;
      }

      id = R.id.effect_button;
      TextView effectButton = ViewBindings.findChildViewById(rootView, id);
      if (effectButton == null) {
        break missingId;
      }

      // The album is an included layout, so it is fetched as a plain View and then wrapped in its
      // own binding.
      id = R.id.layout_album;
      View layoutAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumView == null) {
        break missingId;
      }
      // HomeGuestItemAlbumBinding.bind casts this view to LinearLayout, so the included layout
      // must keep that root type.
      HomeGuestItemAlbumBinding layoutAlbum = HomeGuestItemAlbumBinding.bind(layoutAlbumView);

      // Reached only when all twenty-three lookups found a view; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new HomeGuestItemMemberBinding((ConstraintLayout) rootView, layoutAvatarBg, imgAvatar, imgAvatarLiveStatus, imgAvatarOnlineStatus, iconLiving, lottieLiveStatus, textLiveStatus, textName, infoAge, infoLocation, textTag, textTagForRecommend, textLocationCity, layoutOnlineNew, llHomeInfoTags, tvHomeAuthIcon, interestingTags, textMonologue, layoutLike, imageLiked, imageSayHi, effectButton, layoutAlbum);
    }
    // getResourceName turns the numeric id into a "package:id/name" string; for example, a missing
    // text_name gives a message ending in "id/text_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast here instead of leaving a null inside one of the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
