/*
 * Holds typed references to the views of one inflated image-panel item layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, then passes the tree to bind. bind finds each required child by
 * id and either returns a binding holding all of them or throws naming the first one absent. All
 * fields are set once in the constructor.
 */
package ui.binding;

import app.resources2.ViewIds;
import resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final ImageView frameImage;

  /**
   * This is the same object as rootView. bind fills it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to the view whose id is number_text.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stateText;

  public ImagePanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull FrameLayout frame, @NonNull ImageView iconImage, @NonNull ImageView effectImage,
      @NonNull ImageView frameImage, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout panel, @NonNull LinearLayout infoBar, @NonNull TextView titleText,
      @NonNull TextView countText, @NonNull TextView timeText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frame = frame;
    this.iconImage = iconImage;
    this.effectImage = effectImage;
    this.frameImage = frameImage;
    this.root = root;
    this.panel = panel;
    this.infoBar = infoBar;
    this.titleText = titleText;
    this.countText = countText;
    this.timeText = timeText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root rather than
    // parent. Parent is still passed so the root's layout parameters are built from it, and adding
    // to parent happens separately below.
    View root = inflater.inflate(LayoutIds.ns_item_socket_image_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed. For example, if frame is absent, id
    // equals ViewIds.frame when the block exits.
    missingId: {
      id = ViewIds.avatar_image;
      // findChildViewById returns null when no descendant has the id. A view that exists but is of
      // another class fails the cast with ClassCastException instead of producing the message
      // below.
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.effect_image;
      ImageView effectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = ViewIds.frame_image;
      ImageView frameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // The root is not looked up by id. It is the passed view cast to ConstraintLayout, so a root
      // of another type throws ClassCastException here, after the first five lookups have
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.panel;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ViewIds.info_bar;
      LinearLayout infoBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.number_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new ImagePanelBinding((ConstraintLayout) rootView, avatarImage, frame, iconImage,
          effectImage, frameImage, root, panel, infoBar, titleText, countText,
          timeText, stateText);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
