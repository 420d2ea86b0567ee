/*
 * Binds a large RelativeLayout-rooted form: a header, text fields, two EditTexts, a Loading view,
 * a FlowLayout, a Button, a TabLayout and a divider. inflate creates the tree unattached, attaches
 * it to parent if asked, and hands it to bind. bind runs fifteen lookups in a fixed order and
 * stops at the first null, throwing with that view's resource name. The root is cast only after
 * all children are found. A returned binding holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.yidui.view.common.Loading;

import me.yidui.R;

/**
 * 布局 R.layout.cd 的 view binding。
 */
public final class SearchFormBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to RelativeLayout only after every child lookup has
     * succeeded.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final Loading loadingView;
    /**
     * One of two EditTexts in the form; nameInput is the other, under id VP.
     */
    public final EditText searchInput;
    public final TextView hintText;
    public final TextView countText;
    /**
     * FlowLayout comes from an external library and is required like every other field.
     */
    public final FlowLayout tagFlowLayout;
    public final TextView errorText;
    public final TextView submitText;
    public final EditText nameInput;
    public final TextView noteText;
    public final Button confirmButton;
    public final TabLayout tabLayout;
    public final TextView footerText;
    /**
     * Kept as a plain View, so any view type with id b10 satisfies it.
     */
    public final View dividerView;

    public SearchFormBinding(RelativeLayout rootLayout,
                             LinearLayout headerLayout,
                             TextView titleText,
                             Loading loadingView,
                             EditText searchInput,
                             TextView hintText,
                             TextView countText,
                             FlowLayout tagFlowLayout,
                             TextView errorText,
                             TextView submitText,
                             EditText nameInput,
                             TextView noteText,
                             Button confirmButton,
                             TabLayout tabLayout,
                             TextView footerText,
                             View dividerView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.countText = countText;
        this.tagFlowLayout = tagFlowLayout;
        this.errorText = errorText;
        this.submitText = submitText;
        this.nameInput = nameInput;
        this.noteText = noteText;
        this.confirmButton = confirmButton;
        this.tabLayout = tabLayout;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static SearchFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false returns the form's own root for bind, while parent still supplies layout
        // params. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.cd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFormBinding bind(View rootView) {
        int id;
        // id is overwritten before each of the fifteen lookups, so it always holds the id being
        // tried. For example, if the first ten views resolve and WP is missing, the nested ifs
        // fall through with id equal to R.id.WP. The exception names WP, and ZR, WV, M00 and b10
        // are never looked up.
        id = R.id.a7z;
        // Casting null does not throw, so an absent view reaches the null check below; a view of
        // the wrong type throws ClassCastException at the cast.
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = R.id.d1;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // CB is also the id of the Loading view in the loading panel binding. Lookups are
                // limited to rootView, so each layout finds its own view.
                id = R.id.CB;
                Loading loadingView = (Loading) ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = R.id.AI;
                    // A view under AI must be an EditText; a plain TextView under that id would
                    // fail this cast.
                    EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (searchInput != null) {
                        id = R.id.BI;
                        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (hintText != null) {
                            id = R.id.EI;
                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (countText != null) {
                                id = R.id.VK;
                                // The cast to the library FlowLayout type means a different
                                // container under VK throws ClassCastException rather than a
                                // NullPointerException.
                                FlowLayout tagFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
                                if (tagFlowLayout != null) {
                                    id = R.id.uL;
                                    TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (errorText != null) {
                                        id = R.id.wM;
                                        TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (submitText != null) {
                                            id = R.id.VP;
                                            EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (nameInput != null) {
                                                id = R.id.WP;
                                                TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (noteText != null) {
                                                    id = R.id.ZR;
                                                    Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                    if (confirmButton != null) {
                                                        id = R.id.WV;
                                                        // Needs a TabLayout under WV; an absent one ends the
                                                        // chain with the exception naming WV.
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tabLayout != null) {
                                                            id = R.id.M00;
                                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText != null) {
                                                                id = R.id.b10;
                                                                // The last lookup has no cast, so only its presence
                                                                // is checked.
                                                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                if (dividerView != null) {
                                                                    // The root is cast last. A root that is not a
                                                                    // RelativeLayout fails only when all fifteen
                                                                    // children exist; otherwise the first missing child
                                                                    // is reported.
                                                                    return new SearchFormBinding((RelativeLayout) rootView,
                                                                            headerLayout,
                                                                            titleText,
                                                                            loadingView,
                                                                            searchInput,
                                                                            hintText,
                                                                            countText,
                                                                            tagFlowLayout,
                                                                            errorText,
                                                                            submitText,
                                                                            nameInput,
                                                                            noteText,
                                                                            confirmButton,
                                                                            tabLayout,
                                                                            footerText,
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
