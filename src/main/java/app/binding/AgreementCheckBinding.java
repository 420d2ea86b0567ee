/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root with a check
 * box, a LinearLayout, four TextViews and a ClickSpanTextView. Callers either use inflate, which
 * builds the view tree and hands its root to bind, or call bind directly on a root they already
 * have. bind looks up each child by id in a fixed order. It either builds the object with all
 * eight references or throws, so an instance made through bind never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.ClickSpanTextView;

import me.yidui.R;

public final class AgreementCheckBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ClickSpanTextView agreementText;

  @NonNull
  public final TextView actionText;

  /**
   * Only assigns the fields and does no lookup or null check of its own, so a caller using it
   * directly must supply every view.
   */
  public AgreementCheckBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox,
      @NonNull LinearLayout agreementLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull ClickSpanTextView agreementText, @NonNull TextView actionText) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.agreementLayout = agreementLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.agreementText = agreementText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AgreementCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching waits
    // until the next step; when attachToParent is true the parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.Wa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementCheckBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still names that view; if two views are missing, the earlier one in this order is
      // reported.
      id = R.id.b4w;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.zA;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.h40;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Hb0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Xb0;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Ac0;
      ClickSpanTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.Ke0;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after all seven children were found.
      return new AgreementCheckBinding((ConstraintLayout) rootView, checkBox, agreementLayout,
          titleText, subtitleText, hintText, agreementText, actionText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
