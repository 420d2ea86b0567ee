/*
 * Wraps an already inflated view whose root is a LinearLayout. It looks up one ImageView, four
 * TextViews and a divider under that root and exposes them as final fields. Only bind is offered,
 * so the caller inflates the layout itself. bind returns a binding with all six views or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 使用 LinearLayout 作为根布局的视图绑定
 */
public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView; // LinearLayout 根布局

  @NonNull
  public final ImageView imageView; // 使用 @id/In

  @NonNull
  public final TextView firstText; // 使用 @id/o40

  @NonNull
  public final TextView secondText; // 使用 @id/V80

  @NonNull
  public final TextView thirdText; // 使用 @id/Kf0

  @NonNull
  public final TextView fourthText; // 使用 @id/Lf0

  @NonNull
  public final View divider; // 使用 @id/Sl0

  /**
   * Parameters come in the same order bind finds the views. The four TextView parameters can be
   * swapped without a compile error, so bind's call must keep this order.
   */
  public LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 绑定方法
   */
  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the error at the end names the one that returned
    // null.
    int id;
    
    id = me.yidui.R.id.In; // 使用 In
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = me.yidui.R.id.o40; // 使用 o40
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText != null) {
        id = me.yidui.R.id.V80; // 使用 V80
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText != null) {
          id = me.yidui.R.id.Kf0; // 使用 Kf0
          TextView thirdText = ViewBindings.findChildViewById(rootView, id);
          if (thirdText != null) {
            id = me.yidui.R.id.Lf0; // 使用 Lf0
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText != null) {
              id = me.yidui.R.id.Sl0; // 使用 Sl0
              View divider = ViewBindings.findChildViewById(rootView, id);
              if (divider != null) {
                // The cast requires rootView to be a LinearLayout. It runs only after all six
                // child lookups have passed.
                return new LinearLayoutBinding((LinearLayout) rootView, imageView, firstText,
                    secondText, thirdText, fourthText, divider);
              }
            }
          }
        }
      }
    }
    // For example, if thirdText is absent, the chain stops with id equal to R.id.Kf0, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
