package g2;

import android.view.View;

/**
 * The renamed copy of androidx.viewbinding.ViewBindings.
 */
public final class a0b {
    private a0b() {
    }

    /** findChildViewById: the first descendant of rootView with the id, or null. */
    public static <T extends View> T a0a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
