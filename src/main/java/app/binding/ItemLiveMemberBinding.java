// Generated-style binding of R.layout.item_live_member (the data/view binding classes the Android build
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
import com.yidui.view.common.InfoTagView;
import me.yidui.R;

/**
 * Holds the inflated root of R.layout.item_live_member with fourteen of its descendants, each
 * looked up once by id so callers read fields instead of calling findViewById again. Instances
 * come only from bind, directly or through inflate, so every public field is non-null once a
 * binding exists.
 */
public final class ItemLiveMemberBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final InfoTagView infoView;

  @NonNull
  public final InfoTagView locationView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final UiKitWaveView statusColorView;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView challengeLeaderText;

  @NonNull
  public final TextView partyLeaderText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView manageButton;

  /**
   * Private so no instance can hold a missing view: only bind calls it, and only after all
   * fourteen lookups returned non-null, which is why the other parameters carry no null annotation
   * or check.
   */
  private ItemLiveMemberBinding(@NonNull RelativeLayout rootView, RelativeLayout layoutItem, RelativeLayout itemBackground, ImageView avatarImage, TextView nicknameText, InfoTagView infoView, InfoTagView locationView, ImageView liveIcon, TextView liveLabel, UiKitWaveView statusColorView, TextView roleText, TextView challengeLeaderText, TextView partyLeaderText, TextView scoreText, TextView manageButton) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.itemBackground = itemBackground;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.infoView = infoView;
    this.locationView = locationView;
    this.liveIcon = liveIcon;
    this.liveLabel = liveLabel;
    this.statusColorView = statusColorView;
    this.roleText = roleText;
    this.challengeLeaderText = challengeLeaderText;
    this.partyLeaderText = partyLeaderText;
    this.scoreText = scoreText;
    this.manageButton = manageButton;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed from View to RelativeLayout, the same
   * object bind cast at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped; use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from its attributes, but attaching
    // is always left false here and done by hand below, so both paths yield the same unattached
    // view before the optional addView.
    View root = inflater.inflate(R.layout.item_live_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children under rootView in a fixed order and fails on the first absent
   * one; rootView itself must be a RelativeLayout for the cast at construction.
   */
  @NonNull
  public static ItemLiveMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each lookup first stores its id, so a break
    // leaves id naming the view not found and skips the rest. If the layout has layout_item
    // through live_label but no status_color_view, the break comes there with id equal to
    // R.id.status_color_view.
    missingId: {
      id = R.id.layout_item;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on the
      // root itself does not satisfy it.
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.item_background;
      RelativeLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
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

      id = R.id.info_view;
      InfoTagView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.location_view;
      InfoTagView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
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

      id = R.id.status_color_view;
      UiKitWaveView statusColorView = ViewBindings.findChildViewById(rootView, id);
      if (statusColorView == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.challenge_leader_text;
      TextView challengeLeaderText = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeaderText == null) {
        break missingId;
      }

      id = R.id.party_leader_text;
      TextView partyLeaderText = ViewBindings.findChildViewById(rootView, id);
      if (partyLeaderText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.manage_button;
      TextView manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor, since
      // seven TextViews, two ImageViews, two RelativeLayouts and two InfoTagViews share types and
      // a swap would still compile.
      return new ItemLiveMemberBinding((RelativeLayout) rootView, layoutItem, itemBackground, avatarImage, nicknameText, infoView, locationView, liveIcon, liveLabel, statusColorView, roleText, challengeLeaderText, partyLeaderText, scoreText, manageButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
