/*
 * Inflates coordinator_filter_recycler and binds its CoordinatorLayout root with a filter view, a
 * placeholder RelativeLayout, a recycler view and a swipe-refresh layout. inflate optionally adds
 * the root to the parent, then resolves the four children in that order. It throws a
 * NullPointerException naming the first one not found. Unlike FilterRecyclerBinding, which only
 * has a constructor, this class inflates its own layout.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBFilterView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Same views as FilterRecyclerBinding, but the root is a CoordinatorLayout.
 */
public final class CoordinatorFilterRecyclerBinding implements ViewBinding {

    @NonNull
    public final VTBFilterView filterView;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private final CoordinatorLayout rootView;

    public CoordinatorFilterRecyclerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull VTBFilterView vtbFilterView, @NonNull RelativeLayout relativeLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.filterView = vtbFilterView;
        this.placeholderLayout = relativeLayout;
        this.recyclerView = vtbRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent. The root is added before the child lookups
     * run.
     */
    public static CoordinatorFilterRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that root stays the layout's own view; attaching is
        // done by hand just below.
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.coordinator_filter_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Reassigned before each lookup so the error names the view that failed. For example, a
        // missing recycler reports recyclerView, not filterView.
        int id;
        id = com.teltevo.vtbarmenia.R.id.filterView;
        VTBFilterView filterView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (filterView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.placeholderLayout;
        RelativeLayout placeholderLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (placeholderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.recyclerView;
        VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The argument order here must match the constructor: filter, placeholder, recycler,
        // refresh layout.
        return new CoordinatorFilterRecyclerBinding((CoordinatorLayout) root, filterView, placeholderLayout, recyclerView, refreshLayout);
    }
}
