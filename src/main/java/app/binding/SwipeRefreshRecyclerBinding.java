package app.binding;

/**
 * Binding with a swipe-to-refresh layout and a recycler; root is a RelativeLayout.
 */
public final class SwipeRefreshRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.RelativeLayout root;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public SwipeRefreshRecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    android.widget.RelativeLayout progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout button) {
        // root takes the progressLayout argument and refreshLayout the button argument; the
        // ConstraintLayout root is dropped.
        this.root = progressLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = button;
    }
}
