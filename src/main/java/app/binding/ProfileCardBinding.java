/*
 * Wraps the nine required child views of a RelativeLayout-rooted card in public final fields.
 * inflate builds the tree unattached, optionally adds it to parent and calls bind. bind checks a
 * fixed sequence of ids and throws on the first absent view, so each field of a returned binding
 * is non-null. The root view is stored as both rootLayout and bottomLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.ob 的 view binding。
 */
public final class ProfileCardBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final RelativeLayout topLayout;
    public final Button actionButton;
    public final ImageView badgeImage;
    public final TextView nameText;
    /**
     * Same object as rootLayout, because bind passes the root for both.
     */
    public final RelativeLayout bottomLayout;
    public final TextView descriptionText;
    public final TextView timeText;
    /**
     * Plain View; bind only checks that JR exists, not its type.
     */
    public final View separatorView;

    public ProfileCardBinding(RelativeLayout rootLayout,
                              ImageView avatarImage,
                              RelativeLayout topLayout,
                              Button actionButton,
                              ImageView badgeImage,
                              TextView nameText,
                              RelativeLayout bottomLayout,
                              TextView descriptionText,
                              TextView timeText,
                              View separatorView) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.bottomLayout = bottomLayout;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.separatorView = separatorView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attach false so that the card root, not the parent, comes back for bind.
        // parent is used only for layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileCardBinding bind(View rootView) {
        int id;
        // Several ids here (a3a, a3e, Y0, O1, JR) are also looked up in the detail panel binding.
        // Each search covers only this rootView's tree, so the shared names do not clash.
        id = R.id.a3a;
        // Casting a null result succeeds, so an absent view is caught by the check below; a view
        // of the wrong type throws ClassCastException instead.
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.a3e;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout != null) {
                id = R.id.b1l;
                // Requires a Button under b1l; a view of another type fails the cast before the
                // null check.
                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.Y0;
                    ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (badgeImage != null) {
                        id = R.id.O1;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            // Cast after five lookups succeed. A root that is not a RelativeLayout
                            // throws ClassCastException here, unless an earlier child was missing,
                            // which throws first.
                            RelativeLayout bottomLayout = (RelativeLayout) rootView;
                            id = R.id.sH;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (descriptionText != null) {
                                // For example, if every view up to sH resolves but JM is missing,
                                // id holds R.id.JM, the exception names it, and JR is never
                                // searched.
                                id = R.id.JM;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timeText != null) {
                                    id = R.id.JR;
                                    View separatorView = ViewBindings.findChildViewById(rootView, id);
                                    if (separatorView != null) {
                                        // bottomLayout fills both the root and the bottomLayout
                                        // parameter.
                                        return new ProfileCardBinding(bottomLayout,
                                                avatarImage,
                                                topLayout,
                                                actionButton,
                                                badgeImage,
                                                nameText,
                                                bottomLayout,
                                                descriptionText,
                                                timeText,
                                                separatorView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource last stored in id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
