/*
 * Collects the ten required descendant views of a RelativeLayout-rooted panel into public final
 * fields, so callers need no repeated lookups. inflate creates the tree without attaching it, adds
 * it to parent if asked, then calls bind. bind checks the views in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. A returned binding therefore
 * never holds a null field. The root view fills two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.yidui.R;

/**
 * 布局 R.layout.rb 的 view binding。
 */
public final class DetailPanelBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView headerImage;
    public final RelativeLayout headerLayout;
    public final ImageView thumbnailImage;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView arrowImage;
    public final TextView labelText;
    /**
     * Same object as rootLayout; bind casts the root view once and passes it for both.
     */
    public final RelativeLayout bodyLayout;
    public final LinearLayout listLayout;
    public final TextView moreText;
    /**
     * Kept as a plain View, so any view type carrying id JR satisfies it.
     */
    public final View dividerView;

    public DetailPanelBinding(RelativeLayout rootLayout,
                              ImageView headerImage,
                              RelativeLayout headerLayout,
                              ImageView thumbnailImage,
                              TextView firstText,
                              TextView secondText,
                              ImageView arrowImage,
                              TextView labelText,
                              RelativeLayout bodyLayout,
                              LinearLayout listLayout,
                              TextView moreText,
                              View dividerView) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.thumbnailImage = thumbnailImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
        this.bodyLayout = bodyLayout;
        this.listLayout = listLayout;
        this.moreText = moreText;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attach false returns the panel root itself, which bind needs; parent
        // still provides layout params. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.rb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailPanelBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so the exception names the first view not found. For
        // example, if the first six views resolve and Kd is missing, id still holds R.id.Kd when
        // the nested ifs fall through, and qp, qH and JR are never looked up.
        id = R.id.a3a;
        // Casting null does not throw, so an absent view reaches the null check. A view that has
        // the id but a different type throws ClassCastException here instead.
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerImage != null) {
            id = R.id.a3e;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.Y0;
                ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thumbnailImage != null) {
                    id = R.id.C1;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = R.id.O1;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = R.id.B8;
                            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (arrowImage != null) {
                                id = R.id.Kd;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelText != null) {
                                    // The root cast comes after seven successful lookups. A root
                                    // that is not a RelativeLayout is reported only once those
                                    // children exist; an earlier missing child throws the
                                    // NullPointerException first.
                                    RelativeLayout bodyLayout = (RelativeLayout) rootView;
                                    id = R.id.qp;
                                    LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (listLayout != null) {
                                        id = R.id.qH;
                                        TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (moreText != null) {
                                            id = R.id.JR;
                                            // Only presence is checked here; there is no cast, so
                                            // the view's type does not matter.
                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerView != null) {
                                                // bodyLayout is passed as both the root and the body
                                                // field.
                                                return new DetailPanelBinding(bodyLayout,
                                                        headerImage,
                                                        headerLayout,
                                                        thumbnailImage,
                                                        firstText,
                                                        secondText,
                                                        arrowImage,
                                                        labelText,
                                                        bodyLayout,
                                                        listLayout,
                                                        moreText,
                                                        dividerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown after whichever lookup returned null; getResourceName converts the stored id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
