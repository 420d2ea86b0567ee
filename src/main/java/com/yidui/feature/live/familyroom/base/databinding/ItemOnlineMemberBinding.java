// Generated-style binding of R.layout.item_online_member (the data/view binding classes the Android build
// would generate from that layout).
package com.yidui.feature.live.familyroom.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import me.yidui.R;

/**
 * Data binding for one online member row: avatar, nickname, info, selection button and divider;
 * the layout declares no bindable variables.
 */
public class ItemOnlineMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final View divider;

  /**
   * The 0 passed to super is the number of observed local fields, which is none here.
   */
  protected ItemOnlineMemberBinding(Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.avatar = root.findViewById(R.id.avatar);
    this.nickname = root.findViewById(R.id.nickname);
    this.info = root.findViewById(R.id.info);
    this.btnSelected = root.findViewById(R.id.btn_selected);
    this.divider = root.findViewById(R.id.divider);
    // The chain picks only the first missing view in field order; 0 means all five were found,
    // since 0 is never a resource id.
    int missing = avatar == null ? R.id.avatar : nickname == null ? R.id.nickname : info == null ? R.id.info : btnSelected == null ? R.id.btn_selected : divider == null ? R.id.divider : 0;
    if (missing != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
    }
  }

  @Override
  protected void executeBindings() {
    // The layout declares no variables, so there is nothing to write into the views.
  }

  @NonNull
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates this binding class for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_online_member, root, attachToRoot, null);
  }

  public static ItemOnlineMemberBinding bind(@NonNull View view) {
    // The cast requires view to come from item_online_member, and binding uses no binding
    // component.
    return (ItemOnlineMemberBinding) ViewDataBinding.bind(null, view, R.layout.item_online_member);
  }
}
