/*
 * Binds an item layout made of a ConstraintLayout root with three image views and two text views.
 * inflate runs the inflater, optionally attaches the root by hand, and then calls bind. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first
 * absent id. The result exposes all six views as final fields.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class MomentItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final TextView firstText;

  public final TextView secondText;

  public MomentItemBinding(ConstraintLayout rootView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TextView firstText,
      TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload here. Callers without a parent pass null with attachToParent
   * false; passing true with a null parent fails at addView.
   */
  public static MomentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than the parent.
    View root = inflater.inflate(LayoutIds.momentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentItemBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      // Lookup order decides the reported id. If secondImage and secondText are both missing, id
      // stops at ViewIds.secondImage, and the message names that view.
      id = ViewIds.firstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout passes all five lookups
      // and then fails with ClassCastException.
      return new MomentItemBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, firstText, secondText);
    }
    // id still holds the constant of the failed lookup when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
