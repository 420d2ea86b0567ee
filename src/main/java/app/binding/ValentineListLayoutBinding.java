/*
 * Collects twenty-one child views of a layout with a RelativeLayout root into final fields for
 * typed access: a Button, a CardView, several ImageViews, an EditText, TextViews, LinearLayouts, a
 * Loading view, a PreLoadRecyclerView, a RefreshLayout, a ShareFriendsButton and a
 * ValentineButton. inflate inflates the layout and calls bind. bind resolves each child by id in a
 * fixed order and returns the binding only when all are present; otherwise it throws
 * NullPointerException naming the first absent id. contentLayout is not looked up but is the root
 * cast, so it is the same object as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.ui.base.view.PreLoadRecyclerView;
import com.yidui.ui.message.view.ValentineButton;
import com.yidui.ui.share.ShareFriendsButton;
import com.yidui.view.common.Loading;
import com.yidui.view.common.RefreshLayout;

import me.yidui.R;

public final class ValentineListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEdit;

  /**
   * Not a separate child: bind assigns the root here, so it aliases rootLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final PreLoadRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShareFriendsButton shareFriendsButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ValentineButton valentineButton;

  /**
   * Parameters follow bind's lookup order, with contentLayout placed where bind casts the root;
   * many share a type, so a direct caller who swaps two of them still compiles but gets the wrong
   * views.
   */
  public ValentineListLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull Button actionButton,
      @NonNull CardView cardView, @NonNull ImageView coverImage, @NonNull TextView titleText,
      @NonNull EditText inputEdit,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView shareIcon,
      @NonNull LinearLayout bottomLayout, @NonNull Loading loadingView,
      @NonNull ImageView emptyIcon, @NonNull RelativeLayout headerLayout,
      @NonNull TextView hintText, @NonNull PreLoadRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull LinearLayout footerLayout,
      @NonNull ShareFriendsButton shareFriendsButton, @NonNull TextView subtitleText,
      @NonNull TextView countText, @NonNull ValentineButton valentineButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.shareIcon = shareIcon;
    this.bottomLayout = bottomLayout;
    this.loadingView = loadingView;
    this.emptyIcon = emptyIcon;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.shareFriendsButton = shareFriendsButton;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.valentineButton = valentineButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ValentineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.Ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must already contain every child; the returned fields point at views inside that
   * tree.
   */
  @NonNull
  public static ValentineListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it holding the id whose view was null,
      // which is what the error reports.
      id = R.id.b0n;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.b4i;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R2;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first five children were found; for example, a missing
      // inputEdit is reported as NullPointerException even when the root has the wrong type.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // These icons are checked in sequence, so if leftIcon and rightIcon are both missing, the
      // error names leftIcon's id.
      id = R.id.Dj;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.Ej;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.Fj;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.Hk;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.Cp;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // These three ids are the same constants used for the loading, list and refresh lookups in
      // LocationTipListBinding, so both layouts give those children the same ids.
      id = R.id.CB;
      Loading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pJ;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.qJ;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.LL;
      PreLoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.WL;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ER;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // A missing share button stops the lookups here, so the last three children are not
      // searched.
      id = R.id.jT;
      ShareFriendsButton shareFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsButton == null) {
        break missingId;
      }

      id = R.id.x80;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.y80;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.wj0;
      ValentineButton valentineButton = ViewBindings.findChildViewById(rootView, id);
      if (valentineButton == null) {
        break missingId;
      }

      // Arguments go in the constructor's order; rootView is cast again, though contentLayout
      // already holds the same cast.
      return new ValentineListLayoutBinding((RelativeLayout) rootView, actionButton, cardView,
          coverImage, titleText, inputEdit,
          contentLayout, closeIcon, leftIcon, rightIcon, shareIcon, bottomLayout, loadingView,
          emptyIcon, headerLayout, hintText, recyclerView, refreshLayout, footerLayout,
          shareFriendsButton, subtitleText, countText, valentineButton);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing
    // id, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
