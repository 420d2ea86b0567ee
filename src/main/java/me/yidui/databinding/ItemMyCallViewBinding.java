// Generated-style binding of R.layout.h (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mltech.core.uikit.view.stateview.StateTextView;
import me.yidui.R;

/**
 * Binds R.layout.h through the data binding runtime. The constructor resolves four views and fails
 * fast if any is absent, and the static factories delegate to ViewDataBinding.
 */
public class ItemMyCallViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StateTextView tvState;

  @NonNull
  public final TextView tvTag;

  protected ItemMyCallViewBinding(Object bindingComponent, @NonNull View root) {
    // The 0 tells the runtime there are no observable fields to watch, which matches the empty
    // executeBindings.
    super(bindingComponent, root, 0);
    this.ivMore = root.findViewById(R.id.iv_more);
    this.tvName = root.findViewById(R.id.tv_name);
    this.tvState = root.findViewById(R.id.tv_state);
    this.tvTag = root.findViewById(R.id.tv_tag);
    // Picks the first null view in field order, so if tvName and tvTag are both missing the
    // message names tv_name. A result of 0 means all four were found, which works because no
    // resource ID is 0.
    int missing = ivMore == null ? R.id.iv_more : tvName == null ? R.id.tv_name : tvState == null ? R.id.tv_state : tvTag == null ? R.id.tv_tag : 0;
    if (missing != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
    }
  }

  @Override
  protected void executeBindings() {
    // The layout declares no variables, so there is nothing to write into the views.
  }

  @NonNull
  public static ItemMyCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCallViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h, root, attachToRoot, null);
  }

  public static ItemMyCallViewBinding bind(@NonNull View view) {
    // Casts whatever binding the runtime maps to R.layout.h for this view.
    return (ItemMyCallViewBinding) ViewDataBinding.bind(null, view, R.layout.h);
  }
}
