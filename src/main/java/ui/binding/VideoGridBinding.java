/*
 * Holds typed references to the views of a video grid layout: six RadiusCardView cards, six
 * RtcVideoView views, a cover image, a UiKitSVGAImageView and a hint text. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child by id in a fixed order and either returns one binding holding them all or
 * throws with the name of the first id it cannot find. Fields are final and assigned only in the
 * constructor.
 */
package ui.binding;

import app.resources2.ViewIds;
import resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.liveroom.ui.stage.RtcVideoView;
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import com.yidui.live_link.view.RadiusCardView;

public final class VideoGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cardOne;

  @NonNull
  public final RadiusCardView cardTwo;

  @NonNull
  public final RadiusCardView cardThree;

  @NonNull
  public final RadiusCardView cardFour;

  @NonNull
  public final RadiusCardView cardFive;

  @NonNull
  public final RadiusCardView cardSix;

  @NonNull
  public final RtcVideoView videoOne;

  @NonNull
  public final RtcVideoView videoTwo;

  /**
   * Declared between videoTwo and videoThree. The constructor parameters and bind's lookups keep
   * that same position, so any reordering must change all three together.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RtcVideoView videoThree;

  @NonNull
  public final RtcVideoView videoFour;

  @NonNull
  public final RtcVideoView videoFive;

  @NonNull
  public final RtcVideoView videoSix;

  @NonNull
  public final UiKitSVGAImageView effectView;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters are positional and several share a type. Swapping two RtcVideoView or
   * RadiusCardView arguments still compiles but binds the wrong views; bind passes them in
   * declaration order.
   */
  public VideoGridBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusCardView cardOne,
      @NonNull RadiusCardView cardTwo, @NonNull RadiusCardView cardThree,
      @NonNull RadiusCardView cardFour, @NonNull RadiusCardView cardFive,
      @NonNull RadiusCardView cardSix, @NonNull RtcVideoView videoOne,
      @NonNull RtcVideoView videoTwo, @NonNull ImageView coverImage,
      @NonNull RtcVideoView videoThree, @NonNull RtcVideoView videoFour,
      @NonNull RtcVideoView videoFive, @NonNull RtcVideoView videoSix,
      @NonNull UiKitSVGAImageView effectView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.videoOne = videoOne;
    this.videoTwo = videoTwo;
    this.coverImage = coverImage;
    this.videoThree = videoThree;
    this.videoFour = videoFour;
    this.videoFive = videoFive;
    this.videoSix = videoSix;
    this.effectView = effectView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflated root layout parameters from
    // parent while returning the layout root itself. addView then attaches it when requested.
    View root = inflater.inflate(LayoutIds.ns_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the failing lookup. If card_one and video_six are both absent, the message names card_one
    // because it is checked first.
    missingId: {
      id = ViewIds.card_one;
      // A null result means no descendant has this id. A view of the wrong class instead fails the
      // cast with ClassCastException.
      RadiusCardView cardOne = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ViewIds.card_two;
      RadiusCardView cardTwo = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ViewIds.card_three;
      RadiusCardView cardThree = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = ViewIds.card_four;
      RadiusCardView cardFour = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = ViewIds.card_five;
      RadiusCardView cardFive = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = ViewIds.card_six;
      RadiusCardView cardSix = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = ViewIds.video_one;
      RtcVideoView videoOne = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoOne == null) {
        break missingId;
      }

      id = ViewIds.video_two;
      RtcVideoView videoTwo = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoTwo == null) {
        break missingId;
      }

      // The cover image is checked between the second and third video views, matching the
      // constructor's parameter order.
      id = ViewIds.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.video_three;
      RtcVideoView videoThree = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoThree == null) {
        break missingId;
      }

      id = ViewIds.video_four;
      RtcVideoView videoFour = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoFour == null) {
        break missingId;
      }

      id = ViewIds.video_five;
      RtcVideoView videoFive = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoFive == null) {
        break missingId;
      }

      id = ViewIds.video_six;
      RtcVideoView videoSix = (RtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoSix == null) {
        break missingId;
      }

      id = ViewIds.effect_view;
      UiKitSVGAImageView effectView = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = ViewIds.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast to ConstraintLayout only after all fifteen
      // lookups succeed, so a wrong root type surfaces as ClassCastException here.
      return new VideoGridBinding((ConstraintLayout) rootView, cardOne, cardTwo, cardThree, cardFour,
          cardFive, cardSix, videoOne, videoTwo, coverImage, videoThree, videoFour, videoFive,
          videoSix, effectView, hintText);
    }
    // getResourceName resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
