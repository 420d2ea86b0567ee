// Generated-style binding of R.layout.ui_layout_item_conversation_net_police (the data/view binding classes the Android build
// would generate from that layout).
package me.yidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

/**
 * Binds the net-police conversation item: a ConstraintLayout root and one required ImageView under
 * R.id.iv_cert. Instances exist only through bind, because the constructor is private.
 */
public final class UiLayoutItemConversationNetPoliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, since bind throws before construction if this view is absent.
   */
  @NonNull
  public final ImageView ivCert;

  private UiLayoutItemConversationNetPoliceBinding(@NonNull ConstraintLayout rootView, ImageView ivCert) {
    this.rootView = rootView;
    this.ivCert = ivCert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned, then adds it to parent only on
    // request. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.ui_layout_item_conversation_net_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before the search, so on a null result the break leaves R.id.iv_cert in
    // id for the message below.
    missingId: {
      id = R.id.iv_cert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new UiLayoutItemConversationNetPoliceBinding((ConstraintLayout) rootView, ivCert);
    }
    // Expands the id to a package:type/entry name, so the message ends in id/iv_cert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
