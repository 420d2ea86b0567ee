/*
 * Holds typed references to the views of a comment-reply layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the two required children by id and throws a
 * NullPointerException naming the first one it cannot find. The finished object exposes the root
 * and both children as final fields.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class CommentReplyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View container;

  public final TextView textView;

  public CommentReplyBinding(RelativeLayout rootView, View container, TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommentReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.commentReply, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentReplyBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      id = ViewIds.replyContainer;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.replyText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new CommentReplyBinding((RelativeLayout) rootView, container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
