/*
 * Inflates the swipe-refresh recycler layout and binds its progress layout, recycler and refresh
 * layout under a ConstraintLayout root. inflate optionally adds the view to the parent, then looks
 * up the three children in that order and returns the binding only if each is found.
 */
package app.binding;

import com.teltevo.vtbarmenia.R;

/**
 * Binding with a progress layout, a swipe-to-refresh layout and a recycler under a ConstraintLayout
 * root.
 */
public final class SwipeRefreshRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.RelativeLayout progressLayout;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public SwipeRefreshRecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    android.widget.RelativeLayout progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static SwipeRefreshRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; attaching is done by hand below, so parent still
        // provides layout params either way. When attachToParent is true, parent must not be null.
        android.view.View view = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, parent, false);
        if (attachToParent) {
            // The view is added before its children are checked, so a missing child throws after
            // the view is already inside parent.
            parent.addView(view);
        }
        // id holds the id currently being looked up; when a lookup returns null, that id is the
        // one named in the exception.
        int id = R.id.progressLayout;
        android.widget.RelativeLayout progressLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (progressLayout != null) {
            id = R.id.recyclerView;
            com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    return new SwipeRefreshRecyclerBinding((androidx.constraintlayout.widget.ConstraintLayout) view, progressLayout, recyclerView, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
