/*
 * Maps the R.layout.a0j tree onto typed fields for a list screen holding a loading view, recycler,
 * empty-text view, title bar and refresh container. inflate creates the tree and passes its root
 * to bind. bind resolves five required children in sequence and returns a fully populated binding,
 * or throws with the resource name of the first one missing. The root is exposed both as rootView
 * and as listLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.view.common.Loading;
import com.yidui.view.common.RefreshLayout;
import com.yidui.view.common.TitleBar;

import me.yidui.R;

public final class ListPageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout listLayout;

    public final Loading listLoading;

    public final RecyclerView listRecycler;

    public final TextView listTvEmpty;

    public final TitleBar navLayout;

    public final RefreshLayout refreshLayout;

    /**
     * Takes the views as given without checking them; going through bind is what ensures none is
     * null.
     */
    public ListPageBinding(RelativeLayout rootView, RelativeLayout listLayout,
            Loading listLoading, RecyclerView listRecycler,
            TextView listTvEmpty, TitleBar navLayout,
            RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.listLoading = listLoading;
        this.listRecycler = listRecycler;
        this.listTvEmpty = listTvEmpty;
        this.navLayout = navLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only on request, which keeps
     * parent-derived layout parameters in either case. Passing attachToParent true requires a
     * non-null parent.
     */
    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.a0j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPageBinding bind(View rootView) {
        int id;
        missingId: {
            // listLayout is the root itself. The cast fails with ClassCastException for a
            // non-RelativeLayout root before any lookup runs.
            RelativeLayout listLayout = (RelativeLayout) rootView;
            // The lookups run in a fixed order, and id is updated before each one, so the first
            // null result decides which name the error reports.
            id = R.id.CB;
            Loading listLoading = ViewBindings.findChildViewById(rootView, id);
            if (listLoading != null) {
                id = R.id.KL;
                RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
                if (listRecycler != null) {
                    id = R.id.KW;
                    TextView listTvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (listTvEmpty != null) {
                        id = R.id.I00;
                        TitleBar navLayout = ViewBindings.findChildViewById(rootView, id);
                        if (navLayout != null) {
                            id = R.id.en0;
                            RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                // The final cast of rootView repeats the one above, so the
                                // binding's rootView and listLayout refer to the same view.
                                return new ListPageBinding((RelativeLayout) rootView, listLayout, listLoading, listRecycler, listTvEmpty, navLayout, refreshLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached after the labeled break. id still holds the ID of the lookup that failed, and
        // getResourceName turns it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
