/*
 * Binds a layout whose ConstraintLayout root holds an included sub-layout and a TextView. bind
 * finds the include's root view by id, wraps it with YiduiViewRegisterLayoutBinding.bind, then
 * finds the text view; inflate first inflates the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;
import me.yidui.databinding.YiduiViewRegisterLayoutBinding;

public final class RegisterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final YiduiViewRegisterLayoutBinding includedBinding;

  @NonNull
  public final TextView registerText;

  public RegisterViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull YiduiViewRegisterLayoutBinding includedBinding, @NonNull TextView registerText) {
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.Va, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the include's view is absent, the error names this id and the nested bind is never
      // called.
      id = R.id.qO;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested binding is created before the text view is checked, so it is built even when
      // the binding as a whole then fails.
      YiduiViewRegisterLayoutBinding binding_includedBinding = YiduiViewRegisterLayoutBinding.bind(includedBinding);

      id = R.id.tn0;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new RegisterViewBinding((ConstraintLayout) rootView, binding_includedBinding,
          registerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
