/*
 * Binds a layout whose root is a LinearLayout containing one required ImageView. inflate creates
 * the tree and delegates to bind, which fails if the icon is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.id 的 view binding。
 */
public final class BadgeBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * Holds the same object as rootLayout, since bind passes the cast root for both.
     */
    public final LinearLayout innerLayout;
    public final ImageView iconImage;

    public BadgeBinding(LinearLayout rootLayout,
                        LinearLayout innerLayout,
                        ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.iconImage = iconImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static BadgeBinding inflate(LayoutInflater inflater,
                                       ViewGroup parent,
                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BadgeBinding bind(View rootView) {
        // The root is cast before the lookup, so a root of another type fails with
        // ClassCastException even when the icon exists.
        LinearLayout inner = (LinearLayout) rootView;
        int id = R.id.Aa;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            return new BadgeBinding(inner, inner, icon);
        }
        // Reached only when the icon lookup returns null; getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
