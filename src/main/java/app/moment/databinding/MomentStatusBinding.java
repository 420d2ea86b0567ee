/*
 * Binds the status layout: a RelativeLayout root with a header frame, an image, a text and a
 * footer frame. inflate creates the tree and calls bind. bind takes the root as container and
 * finds the four children in order, throwing a NullPointerException with the resource name of the
 * first absent one. The resulting object keeps the root and children in final fields.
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

public final class MomentStatusBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; it comes from a cast, not a lookup.
   */
  public final RelativeLayout container;

  public final FrameLayout headerFrame;

  public final ImageView imageView;

  public final TextView textView;

  public final FrameLayout footerFrame;

  public MomentStatusBinding(RelativeLayout rootView, RelativeLayout container,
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
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  public static MomentStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the status root; a true attachToParent with a null parent
    // then throws at addView.
    View root = inflater.inflate(LayoutIds.momentStatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentStatusBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // headerFrame and footerFrame use the same id constants as the media binding; only the image
      // and text ids differ.
      id = ViewIds.headerFrame;
      FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      // If headerFrame was found but this image is missing, the message names ViewIds.statusImage.
      id = ViewIds.statusImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.footerFrame;
      FrameLayout footerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      return new MomentStatusBinding((RelativeLayout) rootView, container, headerFrame, imageView,
          textView, footerFrame);
    }
    // id holds the constant of the lookup that failed; getResourceName turns it into text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
