/*
 * Binds a RelativeLayout-rooted layout with two ImageViews, a TextView, a nested RelativeLayout
 * and a CustomLoadingButton. There are two inflate overloads, and the one-argument form delegates
 * to the three-argument one. Both end in bind, which finds the five children in order, throws on
 * the first one missing, and only then casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.common.CustomLoadingButton;

import me.yidui.R;

/**
 * 布局 R.layout.jd 的 view binding。
 */
public final class SubmitButtonBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final TextView messageText;
    public final RelativeLayout buttonLayout;
    public final CustomLoadingButton submitButton;

    public SubmitButtonBinding(RelativeLayout rootLayout,
                               ImageView backImage,
                               ImageView closeImage,
                               TextView messageText,
                               RelativeLayout buttonLayout,
                               CustomLoadingButton submitButton) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.messageText = messageText;
        this.buttonLayout = buttonLayout;
        this.submitButton = submitButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent and attach false, the addView branch is never reached. The inflater has
     * no parent from which to create layout params for the returned root.
     */
    public static SubmitButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubmitButtonBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps the new layout root as the return value for bind; parent, when given, only
        // supplies layout params until the manual add below.
        View root = inflater.inflate(R.layout.jd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubmitButtonBinding bind(View rootView) {
        int id;
        // a3a is also searched in the detail panel and profile card bindings. Each search is
        // limited to its own rootView's tree, so they do not clash.
        id = R.id.a3a;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            // If a3a is found but u is not, id now holds R.id.u, and the exception names u without
            // trying t0, oN or AT.
            id = R.id.u;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage != null) {
                id = R.id.t0;
                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.oN;
                    RelativeLayout buttonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (buttonLayout != null) {
                        id = R.id.AT;
                        // The cast requires a CustomLoadingButton under AT; another view type
                        // throws ClassCastException here instead of reaching the null check.
                        CustomLoadingButton submitButton = (CustomLoadingButton) ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            // The root is cast only after all five lookups succeed, so a missing
                            // child is reported before a wrong root type.
                            return new SubmitButtonBinding((RelativeLayout) rootView,
                                    backImage,
                                    closeImage,
                                    messageText,
                                    buttonLayout,
                                    submitButton);
                        }
                    }
                }
            }
        }
        // The message names the last id tried, which is the one whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
