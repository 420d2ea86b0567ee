/*
 * Gives typed access to the views of one layout, so callers can skip repeated lookups. inflate
 * builds the view tree from R.layout.a0o and passes its root to bind. bind looks up each required
 * child in a fixed order. It either returns a binding holding every view or throws an error that
 * names the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vest.auth.VestAuthLayout;
import com.yidui.ui.me.view.AuthLayout;
import com.yidui.view.common.TitleBar2;

import me.yidui.R;

public final class AuthPageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AuthLayout authLayout;

    public final LinearLayout window;

    public final TitleBar2 titlebar2;

    public final VestAuthLayout vestAuthLayout;

    /**
     * Stores the views as given, with no null checks; bind is the path that makes sure each one
     * was found. When bind builds the binding, window is the same object as rootView.
     */
    public AuthPageBinding(LinearLayout rootView, AuthLayout authLayout,
            LinearLayout window, TitleBar2 titlebar2,
            VestAuthLayout vestAuthLayout) {
        this.rootView = rootView;
        this.authLayout = authLayout;
        this.window = window;
        this.titlebar2 = titlebar2;
        this.vestAuthLayout = vestAuthLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout parameters;
     * the root is then added by hand when attachToParent is true. A null parent with
     * attachToParent true fails at addView.
     */
    public static AuthPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so when a lookup returns null it still holds the ID of
     * the view that was missing, and the error below can name it.
     */
    public static AuthPageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.a2v;
            AuthLayout authLayout = ViewBindings.findChildViewById(rootView, id);
            if (authLayout != null) {
                // The root is cast directly, so a root that is not a LinearLayout throws
                // ClassCastException rather than the missing-view error.
                LinearLayout window = (LinearLayout) rootView;
                id = R.id.I00;
                TitleBar2 titlebar2 = ViewBindings.findChildViewById(rootView, id);
                if (titlebar2 != null) {
                    id = R.id.Fj0;
                    VestAuthLayout vestAuthLayout = ViewBindings.findChildViewById(rootView, id);
                    if (vestAuthLayout != null) {
                        return new AuthPageBinding((LinearLayout) rootView, authLayout, window, titlebar2, vestAuthLayout);
                    }
                }
            }
            // This is reached only after a lookup returned null; leaving the block carries the
            // failing id down to the message.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
