/*
 * Gives typed access to the views of a row whose root is a LinearLayout holding three ImageViews
 * and two TextViews. inflate builds the view tree unattached, adds it to parent on request and
 * passes it to bind. bind can also be called on a tree inflated elsewhere. bind resolves every
 * required child before it builds the object, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.nb 的 view binding。
 */
public final class AvatarRowBinding implements ViewBinding {
    /**
     * Refers to the same view as iconContainer, because bind passes the root view for both
     * parameters.
     */
    public final LinearLayout rootLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout iconContainer;
    public final TextView primaryText;
    public final TextView secondaryText;

    public AvatarRowBinding(LinearLayout rootLayout,
                            ImageView firstIcon,
                            ImageView secondIcon,
                            ImageView thirdIcon,
                            LinearLayout iconContainer,
                            TextView primaryText,
                            TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.iconContainer = iconContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static AvatarRowBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false makes the call return the new layout root rather than the parent, while
        // parent still supplies layout params for it. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.nb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarRowBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on failure it holds the id that came back null. For
        // example, if a2o and a2p resolve but a2q does not, the exception names a2q and the later
        // ids are never tried.
        id = R.id.a2o;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstIcon != null) {
            id = R.id.a2p;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon != null) {
                id = R.id.a2q;
                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thirdIcon != null) {
                    // This cast runs only after the three icons are found. A root that is not a
                    // LinearLayout therefore throws ClassCastException here, while a missing
                    // earlier child gives the NullPointerException first.
                    LinearLayout iconContainer = (LinearLayout) rootView;
                    id = R.id.J30;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (primaryText != null) {
                        id = R.id.K30;
                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryText != null) {
                            return new AvatarRowBinding(iconContainer,
                                    firstIcon,
                                    secondIcon,
                                    thirdIcon,
                                    iconContainer,
                                    primaryText,
                                    secondaryText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
