/*
 * Binds the input layout, whose RelativeLayout root holds one required input text view. Either
 * inflate overload inflates the tree and hands its root to bind. bind stores the root twice, as
 * rootView and as container, and throws a NullPointerException naming the input view's id when
 * that view is absent.
 */
package app.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.business.moment.view.input.MomentInputTextView;

import resources.LayoutIds;
import app.resources4.ViewIds;

public final class MomentInputBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout container;

  public final MomentInputTextView inputText;

  public MomentInputBinding(RelativeLayout rootView, RelativeLayout container,
      MomentInputTextView inputText) {
    this.rootView = rootView;
    this.container = container;
    this.inputText = inputText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached root with no parent layout params; the caller adds it wherever it is
   * needed.
   */
  public static MomentInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(LayoutIds.momentInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentInputBinding bind(View rootView) {
    // A missing view breaks out to the exception that names its id.
    int id;
    missingId: {
      // The cast needs no id check: the root cannot be missing, only of the wrong class, which
      // throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds.inputText;
      MomentInputTextView inputText = (MomentInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      return new MomentInputBinding((RelativeLayout) rootView, container, inputText);
    }
    // The only id that can reach this point is ViewIds.inputText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
