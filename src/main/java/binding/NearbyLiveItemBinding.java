// Generated-style binding of R.layout.j (the data/view binding classes the Android build
// would generate from that layout).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mltech.core.uikit.view.UiKitSVGAImageView;
import me.yidui.R;

/**
 * Binds layout j: a plain View statusBg, a UiKitSVGAImageView statusSvga and a TextView label
 * under a RelativeLayout root.
 */
public final class NearbyLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View statusBg;

  @NonNull
  public final UiKitSVGAImageView statusSvga;

  @NonNull
  public final TextView label;

  private NearbyLiveItemBinding(@NonNull RelativeLayout rootView, View statusBg, UiKitSVGAImageView statusSvga, TextView label) {
    this.rootView = rootView;
    this.statusBg = statusBg;
    this.statusSvga = statusSvga;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyLiveItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyLiveItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the first missing child.
    int id;
    missingId: {
      id = R.id.status_bg;
      // statusBg is typed as View, so any view class under that id satisfies this lookup.
      View statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.status_svga;
      // A view under status_svga that is not a UiKitSVGAImageView fails here with
      // ClassCastException.
      UiKitSVGAImageView statusSvga = ViewBindings.findChildViewById(rootView, id);
      if (statusSvga == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout.
      return new NearbyLiveItemBinding((RelativeLayout) rootView, statusBg, statusSvga, label);
    }
    // Builds the error text from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
