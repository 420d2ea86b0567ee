/*
 * Binds the moment-card layout. inflate creates the tree, and bind resolves fifteen children by id
 * in a fixed order. bind stops at the first absent child and throws a NullPointerException that
 * carries that child's resource name. On success the constructor stores every child, plus the root
 * twice (as rootView and as frameLayout), in public final fields. Callers then reach each view
 * without their own lookups. No state is kept beyond these references.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.stateview.StateTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.yidui.business.moment.view.CustomLinearLayout;
import com.yidui.business.moment.view.MomentCardFooterView;
import com.yidui.business.moment.view.MomentCardHeaderView;
import com.yidui.business.moment.view.MomentVideoView;
import com.yidui.business.moment.view.MultiImageViewLayout;
import com.yidui.business.moment.view.VestAppImageLayout;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class MomentCardBinding implements ViewBinding {
  /**
   * Root of the inflated card; getRoot returns it, and bind passes this same object as
   * frameLayout.
   */
  public final FrameLayout rootView;

  public final CardView cardView;

  public final MomentVideoView videoView;

  public final VestAppImageLayout imageLayout;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final MomentCardFooterView footerView;

  public final MomentCardHeaderView headerView;

  public final MultiImageViewLayout multiImageLayout;

  public final CustomLinearLayout customLayout;

  public final FrameLayout frameLayout;

  public final View divider;

  public final TextView titleText;

  public final StateTextView likeText;

  public final StateTextView commentText;

  public final TextView contentText;

  public final FlowLayout flowLayout;

  /**
   * Assigns fields without any null check; only bind guarantees that every argument is a real
   * view, so direct callers must do the same.
   */
  public MomentCardBinding(FrameLayout rootView, CardView cardView,
      MomentVideoView videoView, VestAppImageLayout imageLayout,
      ImageView imageView, LinearLayout linearLayout,
      MomentCardFooterView footerView, MomentCardHeaderView headerView,
      MultiImageViewLayout multiImageLayout, CustomLinearLayout customLayout,
      FrameLayout frameLayout, View divider, TextView titleText,
      StateTextView likeText, StateTextView commentText,
      TextView contentText, FlowLayout flowLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.videoView = videoView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.footerView = footerView;
    this.headerView = headerView;
    this.multiImageLayout = multiImageLayout;
    this.customLayout = customLayout;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.likeText = likeText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.flowLayout = flowLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MomentCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout's root.
    // Attaching is therefore done by hand below, so bind always receives the card's own root.
    View root = inflater.inflate(LayoutIds.momentCard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, after
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentCardBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // missing view. For example, if headerView is absent, the block exits with id equal to
    // ViewIds.headerView, and the eight lookups after it never run.
    missingId: {
      id = ViewIds.cardView;
      // A view found under the right id but of another class throws ClassCastException here rather
      // than the missing-view error.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      MomentVideoView videoView = (MomentVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = ViewIds.vestAppImageLayout;
      VestAppImageLayout imageLayout = (VestAppImageLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.cardLinearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      MomentCardFooterView footerView = (MomentCardFooterView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      MomentCardHeaderView headerView = (MomentCardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.multiImageLayout;
      MultiImageViewLayout multiImageLayout = (MultiImageViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = ViewIds.customLayout;
      CustomLinearLayout customLayout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      // This is not a lookup: the root doubles as frameLayout, so this step cannot break out. It
      // can only throw ClassCastException when the root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.likeText;
      StateTextView likeText = (StateTextView) ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = ViewIds.commentText;
      StateTextView commentText = (StateTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = ViewIds.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as frameLayout, so the two fields
      // always point to one view.
      return new MomentCardBinding((FrameLayout) rootView, cardView, videoView, imageLayout,
          imageView, linearLayout, footerView, headerView, multiImageLayout, customLayout,
          frameLayout, divider, titleText, likeText, commentText, contentText, flowLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message; if the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
