/*
 * Binds the image_card layout. inflate builds the view tree and passes its root to bind, which
 * finds the two image views, the linear layout and the text view by ID and throws on the first one
 * that is absent. The root RelativeLayout is stored twice, as root and as contentLayout, so both
 * fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.R;

public final class ImageCardBinding implements ViewBinding {
    
    @NonNull
    public final RelativeLayout root;
    
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public final ImageView secondImageView;
    
    @NonNull
    public final LinearLayout linearLayout;
    
    @NonNull
    public final RelativeLayout contentLayout;
    
    @NonNull
    public final TextView textView;
    
    public ImageCardBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout contentLayout, @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // Each lookup sets viewId first, so the exception after the block names the ID that
            // failed. For example, if card_linear_layout is missing, viewId holds that ID and the
            // card_text check never runs.
            viewId = R.id.card_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }
        
            viewId = R.id.card_second_image;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, viewId);
            if (secondImageView == null) {
                break missingId;
            }
        
            viewId = R.id.card_linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (linearLayout == null) {
                break missingId;
            }
        
            // The root view itself serves as the content layout.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
        
            // No ID lookup is made for contentLayout. If the root is not a RelativeLayout, the
            // cast above throws ClassCastException instead of the missing-view exception.
            viewId = R.id.card_text;
            TextView textView = ViewBindings.findChildViewById(rootView, viewId);
            if (textView == null) {
                break missingId;
            }
        
            return new ImageCardBinding((RelativeLayout) rootView, imageView, secondImageView, linearLayout, contentLayout, textView);
        }
        // Reached only through a break from one of the four lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
