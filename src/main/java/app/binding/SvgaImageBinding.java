/*
 * Wraps a layout with one looked-up child: inflate creates a FrameLayout-rooted view tree, and
 * bind finds its UiKitSVGAImageView by id and returns a binding that exposes both. If that view is
 * missing, bind throws a NullPointerException carrying the id's resource name instead of returning
 * a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.UiKitSVGAImageView;

import me.yidui.R;

public final class SvgaImageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final UiKitSVGAImageView svgaImage;

    public SvgaImageBinding(FrameLayout rootView, UiKitSVGAImageView svgaImage) {
        this.rootView = rootView;
        this.svgaImage = svgaImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Adds the root to parent only when attachToParent is true; parent is still passed to inflate
     * so its layout parameters apply.
     */
    public static SvgaImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Vb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, otherwise the cast in the constructor call throws
     * ClassCastException.
     */
    public static SvgaImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.Fk;
            UiKitSVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new SvgaImageBinding((FrameLayout) rootView, svgaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
