/*
 * Binds a layout with a LinearLayout root that contains an included sub-layout, a
 * RecommendationTopTipView and a RecyclerView. The included part is found by id as a plain View
 * and then handed to LayoutCommonRefreshListBinding.bind, so its own children are resolved by that
 * class and reached through includedBinding. bind checks each required id in order and throws
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.ui.home.view.RecommendationTopTipView;

import me.yidui.R;
import me.yidui.databinding.LayoutCommonRefreshListBinding;

public final class RecommendationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding built from the view found under the include's id, not a view itself.
   */
  @NonNull
  public final LayoutCommonRefreshListBinding includedBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecommendationTopTipView recommendationTipView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecommendationListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutCommonRefreshListBinding includedBinding,
      @NonNull LinearLayout containerLayout,
      @NonNull RecommendationTopTipView recommendationTipView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    this.containerLayout = containerLayout;
    this.recommendationTipView = recommendationTipView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecommendationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false leaves attaching to the
    // caller.
    View root = inflater.inflate(R.layout.Ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.J;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before the tip view and list are
      // checked, so any exception it throws comes before theirs.
      LayoutCommonRefreshListBinding binding_includedBinding = LayoutCommonRefreshListBinding.bind(includedBinding);

      // containerLayout is the root itself, so it and rootLayout are one object; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // As before, id is set first so a null result leaves the block with this id to report.
      id = R.id.vL;
      RecommendationTopTipView recommendationTipView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTipView == null) {
        break missingId;
      }

      id = R.id.AQ;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecommendationListBinding((LinearLayout) rootView, binding_includedBinding,
          containerLayout, recommendationTipView, recyclerView);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
