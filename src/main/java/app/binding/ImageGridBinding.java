/*
 * Binds a layout whose LinearLayout root holds a RelativeLayout and three ImageViews. inflate
 * produces the tree and forwards it to bind. bind finds the four children in order, throws on the
 * first missing one, and only then casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.gd 的 view binding。
 */
public final class ImageGridBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    public ImageGridBinding(LinearLayout rootLayout,
                            RelativeLayout contentLayout,
                            ImageView imageOne,
                            ImageView imageTwo,
                            ImageView imageThree) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ImageGridBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.gd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageGridBinding bind(View rootView) {
        int id;
        // id is updated before every lookup to record which one failed. If e1 and Y9 are found but
        // Zc is not, the message names Zc and ad is never searched.
        id = R.id.e1;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.Y9;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
                id = R.id.Zc;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageTwo != null) {
                    id = R.id.ad;
                    ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageThree != null) {
                        // The root is cast only here, after all four children are found. A missing
                        // child is therefore reported as a NullPointerException even if the root
                        // also has the wrong type.
                        return new ImageGridBinding((LinearLayout) rootView,
                                contentLayout,
                                imageOne,
                                imageTwo,
                                imageThree);
                    }
                }
            }
        }
        // Message uses getResourceName on the last id tried, which is the one whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
