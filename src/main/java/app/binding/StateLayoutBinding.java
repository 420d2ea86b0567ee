/*
 * Binds layout Xb, whose root is a StateRelativeLayout, by looking up two images, two text views,
 * a LinearLayout and a CardView beneath it. inflate builds the tree from Xb, optionally adds it to
 * a parent, then calls bind. bind throws a NullPointerException naming the first missing ID
 * instead of returning a partial binding. The root is exposed twice, as rootView and stateLayout,
 * and both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.stateview.StateRelativeLayout;

/**
 * 使用 StateRelativeLayout 作为根布局的视图绑定
 */
public final class StateLayoutBinding implements ViewBinding {
  @NonNull
  public final StateRelativeLayout rootView; // StateRelativeLayout 根布局

  /**
   * Assigned from the same reference as rootView, so anything done through either field acts on
   * one view, not on a separate child.
   */
  @NonNull
  public final StateRelativeLayout stateLayout; // 即根布局本身

  @NonNull
  public final CardView cardView; // 使用 me.yidui.R.id.qp

  @NonNull
  public final ImageView imageView1; // 使用 me.yidui.R.id.a2y

  @NonNull
  public final ImageView imageView2; // 使用 me.yidui.R.id.M1

  @NonNull
  public final LinearLayout linearLayout; // 使用 me.yidui.R.id.Oo

  @NonNull
  public final TextView textView1; // 使用 me.yidui.R.id.Id

  @NonNull
  public final TextView textView2; // 使用 me.yidui.R.id.qH

  /**
   * The parameter order differs from the field order; for example, cardView comes after
   * linearLayout here. bind passes arguments in this order, so any change must touch both places.
   * bind supplies the root for both StateRelativeLayout parameters.
   */
  public StateLayoutBinding(@NonNull StateRelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView1,
      @NonNull LinearLayout linearLayout, @NonNull CardView cardView,
      @NonNull TextView textView2, @NonNull StateRelativeLayout stateLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.cardView = cardView;
    this.textView2 = textView2;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(me.yidui.R.layout.Xb, parent, false); // 从布局 Xb 中加载视图
    // Requires a non-null parent when attachToParent is true. The view stays added to parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the last lookup, which is the missing one if the chain ends without
    // returning.
    int id;
    
    id = me.yidui.R.id.a2y; // 使用 a2y
    ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
    if (imageView1 != null) {
      id = me.yidui.R.id.M1; // 使用 M1
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 != null) {
        id = me.yidui.R.id.Id; // 使用 Id
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 != null) {
          id = me.yidui.R.id.Oo; // 使用 Oo
          LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
          if (linearLayout != null) {
            id = me.yidui.R.id.qp; // 使用 qp
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
              id = me.yidui.R.id.qH; // 使用 qH
              TextView textView2 = ViewBindings.findChildViewById(rootView, id);
              // Both StateRelativeLayout casts apply to the same rootView. A root of another class
              // therefore fails with ClassCastException only after every child was found.
              if (textView2 != null) {
                // 根布局同时作为 stateLayout 传入
                return new StateLayoutBinding((StateRelativeLayout) rootView, imageView1,
                    imageView2, textView1, linearLayout, cardView, textView2, (StateRelativeLayout) rootView);
              }
            }
          }
        }
      }
    }
    // For example, if no CardView exists under qp, id equals R.id.qp here, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
