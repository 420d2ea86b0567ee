/*
 * Binds a RelativeLayout-rooted panel that needs an ImageView, a TextView, a Loading view and a
 * nested RelativeLayout. inflate creates the tree unattached, attaches it if asked, and calls
 * bind. bind checks the children in order and throws on the first one missing, so a returned
 * binding has no null field. The root view fills both rootLayout and overlayLayout.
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

import com.yidui.view.common.Loading;

import me.yidui.R;

/**
 * 布局 R.layout.hd 的 view binding。
 */
public final class LoadingPanelBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView coverImage;
    /**
     * Same object as rootLayout; bind hands the cast root view in for both parameters.
     */
    public final RelativeLayout overlayLayout;
    public final TextView captionText;
    public final Loading progressView;
    public final RelativeLayout emptyLayout;

    public LoadingPanelBinding(RelativeLayout rootLayout,
                               ImageView coverImage,
                               RelativeLayout overlayLayout,
                               TextView captionText,
                               Loading progressView,
                               RelativeLayout emptyLayout) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.overlayLayout = overlayLayout;
        this.captionText = captionText;
        this.progressView = progressView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static LoadingPanelBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false returns the layout root instead of parent and still lets parent size its
        // layout params; when attaching, parent must be non-null.
        View root = inflater.inflate(R.layout.hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingPanelBinding bind(View rootView) {
        int id;
        id = R.id.b1m;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            // The root is cast after the cover image is found. A missing b1m is reported first; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout overlayLayout = (RelativeLayout) rootView;
            id = R.id.b1q;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText != null) {
                // The same id, CB, is also looked up in the search form binding. Lookups are
                // limited to rootView's tree, so the two layouts do not interfere.
                id = R.id.CB;
                // A view with id CB that is not a Loading throws ClassCastException here rather
                // than reaching the null check.
                Loading progressView = (Loading) ViewBindings.findChildViewById(rootView, id);
                if (progressView != null) {
                    id = R.id.DB;
                    RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (emptyLayout != null) {
                        return new LoadingPanelBinding(overlayLayout,
                                coverImage,
                                overlayLayout,
                                captionText,
                                progressView,
                                emptyLayout);
                    }
                }
            }
        }
        // getResourceName renders the id of the first lookup that returned null, for example b1q
        // when only the cover image was present.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
