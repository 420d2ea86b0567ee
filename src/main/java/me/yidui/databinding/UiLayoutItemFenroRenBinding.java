// Generated-style binding of R.layout.ui_layout_item_fenro_ren (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yidui.ui.message.view.TagsQuestionTextView;
import me.yidui.R;

/**
 * Binds two question text views of the same type under a LinearLayout root, resolved once in bind.
 */
public final class UiLayoutItemFenroRenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_question1 and never null after bind.
   */
  @NonNull
  public final TagsQuestionTextView tvQuestion1;

  /**
   * Found by R.id.tv_question2 and never null after bind.
   */
  @NonNull
  public final TagsQuestionTextView tvQuestion2;

  private UiLayoutItemFenroRenBinding(@NonNull LinearLayout rootView, TagsQuestionTextView tvQuestion1, TagsQuestionTextView tvQuestion2) {
    this.rootView = rootView;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unparented and unattached.
   */
  @NonNull
  public static UiLayoutItemFenroRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false; attaching happens afterwards through addView when
   * requested, and needs a non-null parent.
   */
  @NonNull
  public static UiLayoutItemFenroRenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_item_fenro_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemFenroRenBinding bind(@NonNull View rootView) {
    // Updated before each of the two lookups, so a miss reports the right one.
    int id;
    missingId: {
      // The lookups are ordered: if both views are missing, only tv_question1 is reported, because
      // the first miss ends the search.
      id = R.id.tv_question1;
      TagsQuestionTextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      TagsQuestionTextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // Runs only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new UiLayoutItemFenroRenBinding((LinearLayout) rootView, tvQuestion1, tvQuestion2);
    }
    // Converts the failing ID into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
