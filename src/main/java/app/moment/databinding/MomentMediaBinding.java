/*
 * Binds the media layout: a RelativeLayout root holding a header frame, an image, a text and a
 * footer frame. Both inflate overloads go through bind, which reads the root as container and
 * resolves the four children in that order. If a child is missing, bind raises a
 * NullPointerException with the name of the first missing id. The returned object keeps the root
 * and the four children as final fields.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class MomentMediaBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, taken straight from the root cast in bind.
   */
  public final RelativeLayout container;

  public final FrameLayout headerFrame;

  public final ImageView imageView;

  public final TextView textView;

  public final FrameLayout footerFrame;

  public MomentMediaBinding(RelativeLayout rootView, RelativeLayout container,
      FrameLayout headerFrame, ImageView imageView, TextView textView,
      FrameLayout footerFrame) {
    this.rootView = rootView;
    this.container = container;
    this.headerFrame = headerFrame;
    this.imageView = imageView;
    this.textView = textView;
    this.footerFrame = footerFrame;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent and no generated layout params; nothing is attached.
   */
  public static MomentMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the media root itself, which bind casts;
    // attaching happens afterwards.
    View root = inflater.inflate(LayoutIds.momentMedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentMediaBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      // ClassCastException here, before any id is set, if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // A layout lacking both frames reports headerFrame, because it is checked first.
      id = ViewIds.headerFrame;
      FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = ViewIds.mediaImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.mediaText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same id constant is looked up by the comment dialog and status bindings, so one
      // resource id serves several layouts.
      id = ViewIds.footerFrame;
      FrameLayout footerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      return new MomentMediaBinding((RelativeLayout) rootView, container, headerFrame, imageView,
          textView, footerFrame);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName builds the
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
