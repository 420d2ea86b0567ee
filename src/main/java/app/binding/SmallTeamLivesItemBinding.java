// Generated-style binding of R.layout.small_team_lives_item (the data/view binding classes the Android build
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
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import com.yidui.view.common.LiveVideoSvgView;
import com.yidui.view.stateview.StateImageView;
import me.yidui.R;

/**
 * Binds R.layout.small_team_lives_item: a RelativeLayout root with nine required descendants
 * looked up by id, among them a StateImageView, a UiKitSVGAImageView, a LiveVideoSvgView and a
 * plain View. Instances come only from bind, so all fields are non-null.
 */
public final class SmallTeamLivesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateImageView avatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView ageCityText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final UiKitSVGAImageView svgView;

  @NonNull
  public final ImageView medalImage;

  /**
   * Declared as plain View, so the layout may put any widget class under live_bg.
   */
  @NonNull
  public final View liveBg;

  @NonNull
  public final LiveVideoSvgView liveStatusSvg;

  /**
   * Called only from bind once every lookup returned non-null. Four TextView parameters follow one
   * another, so bind must pass them in this exact order; a mix-up still compiles.
   */
  private SmallTeamLivesItemBinding(@NonNull RelativeLayout rootView, StateImageView avatarView, TextView nicknameText, TextView ageCityText, TextView relationText, TextView descText, UiKitSVGAImageView svgView, ImageView medalImage, View liveBg, LiveVideoSvgView liveStatusSvg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nicknameText = nicknameText;
    this.ageCityText = ageCityText;
    this.relationText = relationText;
    this.descText = descText;
    this.svgView = svgView;
    this.medalImage = medalImage;
    this.liveBg = liveBg;
    this.liveStatusSvg = liveStatusSvg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTeamLivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTeamLivesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params; attachment happens by
    // addView below and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.small_team_lives_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the nine children in a fixed order, avatar_view first and live_status_svg last, and
   * throws on the first one absent.
   */
  @NonNull
  public static SmallTeamLivesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break keeps the failing one. With descText
    // missing, the four lookups before it succeed, the fifth breaks, and the message names
    // desc_text.
    missingId: {
      id = R.id.avatar_view;
      StateImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.age_city_text;
      TextView ageCityText = ViewBindings.findChildViewById(rootView, id);
      if (ageCityText == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.svg_view;
      UiKitSVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.medal_image;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.live_bg;
      View liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.live_status_svg;
      LiveVideoSvgView liveStatusSvg = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusSvg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a different root type throws ClassCastException,
      // and only after all children were found.
      return new SmallTeamLivesItemBinding((RelativeLayout) rootView, avatarView, nicknameText, ageCityText, relationText, descText, svgView, medalImage, liveBg, liveStatusSvg);
    }
    // Converts the stored id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
