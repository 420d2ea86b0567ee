/*
 * Binds the comment dialog layout. Both inflate overloads end in bind, which takes the root itself
 * as container and then finds seven children by id one after another. If a child is missing, bind
 * throws a NullPointerException with the resource name of the first missing one. The constructed
 * object holds the root and those views as public final fields.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.UiKitLoadingView;
import com.mltech.core.uikit.view.UiKitRefreshLayout;
import com.yidui.business.moment.view.input.MomentCommentInputView;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class MomentCommentDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a lookup, so it can
   * never be missing.
   */
  public final RelativeLayout container;

  public final MomentCommentInputView commentInput;

  public final UiKitLoadingView loadingView;

  public final ImageView imageView;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public final UiKitRefreshLayout refreshLayout;

  public final FrameLayout frameLayout;

  public MomentCommentDialogBinding(RelativeLayout rootView,
      RelativeLayout container, MomentCommentInputView commentInput,
      UiKitLoadingView loadingView, ImageView imageView,
      TextView textView, RecyclerView recyclerView,
      UiKitRefreshLayout refreshLayout, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.container = container;
    this.commentInput = commentInput;
    this.loadingView = loadingView;
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached and no parent layout params are generated; the caller
   * must place the returned root itself.
   */
  public static MomentCommentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentCommentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's root, not the parent, before bind
    // runs.
    View root = inflater.inflate(LayoutIds.momentCommentDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentCommentDialogBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      // The root cast comes first and sets no id. A root that is not a RelativeLayout fails here
      // with ClassCastException before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookup order decides which id is reported. If both recyclerView and footerFrame are
      // absent, the message names recyclerView, because the block exits at the first failure.
      id = ViewIds.commentInput;
      MomentCommentInputView commentInput = (MomentCommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      UiKitLoadingView loadingView = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.dialogImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.dialogText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      UiKitRefreshLayout refreshLayout = (UiKitRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id constant is also used for the footer frame in the media and status bindings.
      id = ViewIds.footerFrame;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new MomentCommentDialogBinding((RelativeLayout) rootView, container, commentInput,
          loadingView, imageView, textView, recyclerView, refreshLayout, frameLayout);
    }
    // Reached only through a break; id still holds the constant of the lookup that failed, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
