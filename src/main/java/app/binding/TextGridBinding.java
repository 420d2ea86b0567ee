/*
 * Gives typed access to ten TextViews inside a RelativeLayout-rooted layout. Both inflate
 * overloads end in bind, which looks up the views in order from text1 to text10 and passes them to
 * the constructor. The first missing one aborts binding with a NullPointerException naming its id.
 * Fields are declared in a different order from the constructor's parameters, but each is assigned
 * by name, so only the argument order at the call site matters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

public final class TextGridBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView text10;

    public final TextView text6;

    public final TextView text9;

    public final TextView text5;

    public final TextView text8;

    public final TextView text7;

    public final TextView text4;

    public final TextView text2;

    public final TextView text3;

    public final TextView text1;

    /**
     * All parameters are TextViews, so the compiler cannot catch a swapped pair; this order must
     * match the order bind passes them, text1 through text10.
     */
    public TextGridBinding(RelativeLayout rootView, TextView text1, TextView text2, TextView text3,
            TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
            TextView text9, TextView text10) {
        this.rootView = rootView;
        this.text10 = text10;
        this.text6 = text6;
        this.text9 = text9;
        this.text5 = text5;
        this.text8 = text8;
        this.text7 = text7;
        this.text4 = text4;
        this.text2 = text2;
        this.text3 = text3;
        this.text1 = text1;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so no parent layout parameters are applied
     * and addView is never reached with a null parent.
     */
    public static TextGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView makes the returned root the
     * inflated view itself, not the parent.
     */
    public static TextGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Od, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout for the cast in the final constructor call.
     */
    public static TextGridBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, for instance, a missing text4 leaves id
            // at R.id.iY when the block is left.
            id = R.id.x2;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.y2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.z2;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.iY;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.SY;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.TY;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.UY;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.gZ;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.UZ;
            TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.hd0;
            TextView text10 = ViewBindings.findChildViewById(rootView, id);
            if (text10 == null) {
                break missingId;
            }

            return new TextGridBinding((RelativeLayout) rootView, text1, text2, text3, text4, text5,
                    text6, text7, text8, text9, text10);
        }
        // Builds the message from the resource name of the failing id; an id unknown to the
        // resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
