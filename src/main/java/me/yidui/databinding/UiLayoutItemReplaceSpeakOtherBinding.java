// Generated-style binding of R.layout.ui_layout_item_replace_speak_other (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Typed references to the ui_layout_item_replace_speak_other row: two text views, an image and the
 * date-time include. All four must exist under the root or bind throws.
 */
public final class UiLayoutItemReplaceSpeakOtherBinding implements ViewBinding {
  /**
   * Root of the row, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMedalGet;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final ImageView ivMedalGift;

  /**
   * Binding of the included date-time part; its only view is tvDateTime.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  private UiLayoutItemReplaceSpeakOtherBinding(@NonNull LinearLayout rootView, TextView btnMedalGet, TextView tvMedalTitle, ImageView ivMedalGift, UiPartLayoutDateTimeBinding includeDateTime) {
    this.rootView = rootView;
    this.btnMedalGet = btnMedalGet;
    this.tvMedalTitle = tvMedalTitle;
    this.ivMedalGift = ivMedalGift;
    this.includeDateTime = includeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the call returns the row rather than
    // parent. The row is then added only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_layout_item_replace_speak_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemReplaceSpeakOtherBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: btn_medal_get, tv_medal_title, iv_medal_gift, include_date_time.
    // id is updated before each one, so on a break it names the first absent view. For example, if
    // only iv_medal_gift is missing, the message names iv_medal_gift even though include_date_time
    // was never checked.
    missingId: {
      id = R.id.btn_medal_get;
      TextView btnMedalGet = ViewBindings.findChildViewById(rootView, id);
      if (btnMedalGet == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.iv_medal_gift;
      ImageView ivMedalGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalGift == null) {
        break missingId;
      }

      id = R.id.include_date_time;
      View includeDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTimeView == null) {
        break missingId;
      }
      // Can throw on its own when the included view has no tv_date_time.
      UiPartLayoutDateTimeBinding includeDateTime = UiPartLayoutDateTimeBinding.bind(includeDateTimeView);

      // ClassCastException here if the root view is not a LinearLayout.
      return new UiLayoutItemReplaceSpeakOtherBinding((LinearLayout) rootView, btnMedalGet, tvMedalTitle, ivMedalGift, includeDateTime);
    }
    // Builds the message from the full resource name of the id left by the break, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
