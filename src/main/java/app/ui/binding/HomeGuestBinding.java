/*
 * Holds typed references to the ConstraintLayout root of the home_guest layout and to four of its
 * children. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by ID and throws on the first one it cannot find. The resulting binding is immutable,
 * since each field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.feature.home.guest.view.HomeGuestGenderView;

import feature.R;

public final class HomeGuestBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public final HomeGuestGenderView guestGenderMale;
    
    @NonNull
    public final HomeGuestGenderView guestGenderFemale;
    
    @NonNull
    public final TextView textView;
    
    public HomeGuestBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull HomeGuestGenderView guestGenderMale, @NonNull HomeGuestGenderView guestGenderFemale, @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.guestGenderMale = guestGenderMale;
        this.guestGenderFemale = guestGenderFemale;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static HomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static HomeGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it while attachment is left to the next step. If attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_guest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static HomeGuestBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // viewId is reassigned before each lookup, so after a break it still holds the ID that
            // was not found. Lookups run in this order, so if two IDs are absent the earlier one
            // is reported.
            viewId = R.id.guest_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }
        
            viewId = R.id.guest_gender_male;
            HomeGuestGenderView guestGenderMale = ViewBindings.findChildViewById(rootView, viewId);
            if (guestGenderMale == null) {
                break missingId;
            }
        
            viewId = R.id.guest_gender_female;
            HomeGuestGenderView guestGenderFemale = ViewBindings.findChildViewById(rootView, viewId);
            if (guestGenderFemale == null) {
                break missingId;
            }
        
            viewId = R.id.guest_text;
            TextView textView = ViewBindings.findChildViewById(rootView, viewId);
            if (textView == null) {
                break missingId;
            }
        
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new HomeGuestBinding((ConstraintLayout) rootView, imageView, guestGenderMale, guestGenderFemale, textView);
        }
        // Reached only through a break, and the message carries the full resource name of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
