// Generated-style binding of R.layout.H3 (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import me.yidui.R;

public class QianyuVestLiveSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDesc;

  protected QianyuVestLiveSelectItemBinding(Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.textDesc = root.findViewById(R.id.text_desc);
    int missing = textDesc == null ? R.id.text_desc : 0;
    if (missing != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
    }
  }

  @Override
  protected void executeBindings() {
    // The layout declares no variables, so there is nothing to write into the views.
  }

  @NonNull
  public static QianyuVestLiveSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QianyuVestLiveSelectItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.H3, root, attachToRoot, null);
  }

  public static QianyuVestLiveSelectItemBinding bind(@NonNull View view) {
    return (QianyuVestLiveSelectItemBinding) ViewDataBinding.bind(null, view, R.layout.H3);
  }
}
