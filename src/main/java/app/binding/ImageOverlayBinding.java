/*
 * Wraps an inflated layout whose ConstraintLayout root holds a FrameLayout, three ImageViews and a
 * TextView, and exposes each as a final field. inflate builds the view tree and passes its root to
 * bind, which can also be called alone on an existing root. bind finds the five children one after
 * another by id. It returns a fully populated binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView captionText;

  /**
   * Only assigns; bind is the path that ensures none of the six references is null.
   */
  public ImageOverlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout overlayLayout, @NonNull ImageView topImage,
      @NonNull ImageView middleImage, @NonNull ImageView bottomImage,
      @NonNull TextView captionText) {
    this.rootLayout = rootLayout;
    this.overlayLayout = overlayLayout;
    this.topImage = topImage;
    this.middleImage = middleImage;
    this.bottomImage = bottomImage;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.Ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the frame and the caption are absent,
      // the error names the frame's id, because its check comes first.
      id = R.id.Z5;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.Oa;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.Oc;
      ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.Pc;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.yZ;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The unchecked cast runs only after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view message.
      return new ImageOverlayBinding((ConstraintLayout) rootView, overlayLayout, topImage,
          middleImage, bottomImage, captionText);
    }
    // getResourceName turns the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
