/*
 * Binds layout Pd, a RelativeLayout root holding two TextViews found by ID, and exposes them as
 * fields. Both inflate overloads build the tree from Pd and delegate to bind. bind throws a
 * NullPointerException if either text view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 使用 RelativeLayout 作为根布局的视图绑定
 */
public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView; // RelativeLayout 根布局

  @NonNull
  public final TextView firstText; // 使用 @id/Re0

  @NonNull
  public final TextView secondText; // 使用 @id/Se0

  public RelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局中创建 Binding 的方法
   */
  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the new view unattached and without a parent to supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局中创建 Binding 的方法
   */
  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back and can be passed
    // to bind. Attaching is done by hand below.
    View root = inflater.inflate(me.yidui.R.layout.Pd, parent, false); // 从布局 Pd 中加载视图
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root); // 将该视图添加到父布局中
    }
    return bind(root); // 绑定该视图
  }

  /**
   * 绑定方法
   */
  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    id = me.yidui.R.id.Re0; // 使用 Re0
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText != null) {
      id = me.yidui.R.id.Se0; // 使用 Se0
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText != null) {
        // The RelativeLayout cast runs only after both text views were found.
        return new RelativeLayoutBinding((RelativeLayout) rootView, firstText, secondText); // 绑定该视图
      }
    }
    // id still holds Re0 or Se0, whichever lookup returned null, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
