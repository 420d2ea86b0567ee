/*
 * Holds typed references to the views of one inflated linear-panel item layout. inflate builds the
 * tree from the layout resource, optionally attaches it to a parent, and passes it to bind. bind
 * collects each required child by id and returns them in one binding whose fields never change, or
 * throws naming the first missing id.
 */
package ui.binding;

import app.resources2.ViewIds;
import resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root view itself rather than by
   * id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  public LinearPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout panel, @NonNull LinearLayout infoBar, @NonNull TextView titleText,
      @NonNull TextView tagText, @NonNull TextView countText, @NonNull TextView priceText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.content = content;
    this.panel = panel;
    this.infoBar = infoBar;
    this.titleText = titleText;
    this.tagText = tagText;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. Passing false keeps root as the inflated layout
    // instead of parent, and the explicit addView performs the attachment.
    View root = inflater.inflate(LayoutIds.ns_item_socket_linear_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when several are absent. With both
      // tag_text and price_text missing, id is tag_text when the block breaks.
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

      id = ViewIds.tag_text;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = ViewIds.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LinearPanelBinding((ConstraintLayout) rootView, content, panel, infoBar, titleText,
          tagText, countText, priceText, statusText);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
