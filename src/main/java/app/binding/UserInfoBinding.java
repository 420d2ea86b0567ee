/*
 * Binds a LinearLayout-rooted layout containing an ImageView, two TextViews and a RelativeLayout.
 * inflate creates the tree unattached, attaches it if requested and calls bind. bind finds each
 * child in order and throws on the first one missing, so the binding is built only when all four
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.qb 的 view binding。
 */
public final class UserInfoBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final RelativeLayout actionLayout;
    public final TextView footerText;

    public UserInfoBinding(LinearLayout rootLayout,
                           ImageView logoImage,
                           TextView titleText,
                           RelativeLayout actionLayout,
                           TextView footerText) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.footerText = footerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static UserInfoBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attach false returns this layout's root for bind, with parent providing
        // layout params. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.qb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserInfoBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the failure message can name it. If a2y and a6h resolve
        // but Oo is missing, the exception names Oo and oH is never searched.
        id = R.id.a2y;
        // A null result survives the cast and is caught by the check below; a view of another type
        // under this id throws ClassCastException.
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = R.id.a6h;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.Oo;
                RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (actionLayout != null) {
                    id = R.id.oH;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before a root that is not a LinearLayout.
                        return new UserInfoBinding((LinearLayout) rootView,
                                logoImage,
                                titleText,
                                actionLayout,
                                footerText);
                    }
                }
            }
        }
        // getResourceName converts the id that failed into its resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
