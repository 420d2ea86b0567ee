/*
 * Binds the views of layout R.layout.a2p to typed final fields. inflate builds the view tree
 * without attaching it. bind looks up each required child below the root by id and casts it, and
 * the constructor stores the root plus all eighteen children. A binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first absent id, so
 * callers never get a binding with some fields unset. The fields are set once and never
 * reassigned, and getRoot returns the RelativeLayout the tree was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.common.Loading;

import me.yidui.R;

public final class RecyclerPanelBinding implements ViewBinding {

    public final LinearLayout bottomBar;

    public final TextView seventhText;

    public final RelativeLayout footerLayout;

    public final ImageView leftIcon;

    /**
     * Holds the custom Loading view found at R.id.CB.
     */
    public final Loading loadingView;

    public final ImageView coverImage;

    public final RelativeLayout overlayLayout;

    public final RecyclerView itemList;

    public final TextView eighthText;

    public final TextView sixthText;

    public final TextView fourthText;

    public final LinearLayout topBar;

    public final TextView titleText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView firstText;

    public final TextView fifthText;

    public final ImageView rightIcon;

    /**
     * Holds the rootView passed to bind, cast to RelativeLayout.
     */
    public final RelativeLayout root;

    /**
     * Stores each view as given, with no null or type checks, so bind is what guarantees the
     * arguments are non-null. Parameters come in lookup order, not field order, and many share the
     * TextView type, so swapping two of them still compiles but wires the wrong view.
     */
    public RecyclerPanelBinding(RelativeLayout root, ImageView leftIcon, ImageView rightIcon, LinearLayout topBar, TextView titleText, LinearLayout bottomBar, ImageView coverImage, Loading loadingView, TextView firstText, TextView secondText, TextView thirdText, RelativeLayout overlayLayout, TextView fourthText, TextView fifthText, TextView sixthText, RecyclerView itemList, TextView seventhText, TextView eighthText, RelativeLayout footerLayout) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topBar = topBar;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.overlayLayout = overlayLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.itemList = itemList;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.footerLayout = footerLayout;
    }

    /**
     * Works on a tree that is already inflated. rootView is cast to RelativeLayout, so a root of
     * another type throws ClassCastException. The same happens when a child with a matching id is
     * not of the class it is cast to.
     */
    public static RecyclerPanelBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported.
        int id;
        // id always holds the id being checked, so after a break it names the missing view. For
        // example, if R.id.a3c and R.id.a3x resolve but R.id.a3y does not, the block exits with id
        // = R.id.a3y, and that name goes into the exception message.
        missingId: {
            id = R.id.a3c;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.a3x;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.a3y;
            LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.c7;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.d7;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.su;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.CB;
            // The view at R.id.CB must be a Loading or a subclass of it, or this cast fails.
            Loading loadingView = (Loading) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.UF;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.zH;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.CI;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.DI;
            RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.GI;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.UK;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.tL;
            TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.LL;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.MM;
            TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = R.id.lR;
            TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = R.id.L00;
            RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups have returned non-null views.
            return new RecyclerPanelBinding((RelativeLayout) rootView, leftIcon, rightIcon, topBar,
                    titleText, bottomBar, coverImage, loadingView, firstText, secondText, thirdText,
                    overlayLayout, fourthText, fifthText, sixthText, itemList, seventhText, eighthText,
                    footerLayout);
        }
        // Runs only after a break; the resource name rather than the raw int goes in the message,
        // so the absent view can be matched to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by addView below, so bind receives
        // the layout's own root instead of the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.a2p, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
