/*
 * Stores a ConstraintLayout root with a filter view, a placeholder layout, a recycler view and a
 * swipe-refresh layout, all passed in already found. It does no inflation of its own.
 * CoordinatorFilterRecyclerBinding holds the same four views but inflates them itself under a
 * CoordinatorLayout.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBFilterView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a filter view, a placeholder, a recycler and a refresh layout inside a ConstraintLayout
 * root.
 */
public final class FilterRecyclerBinding implements ViewBinding {

    @NonNull
    public final VTBFilterView filterView;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private final ConstraintLayout rootView;

    /**
     * The four children are taken in the order filter, placeholder, recycler, refresh layout and
     * stored without checks.
     */
    public FilterRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBFilterView vtbFilterView, @NonNull RelativeLayout relativeLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.filterView = vtbFilterView;
        this.placeholderLayout = relativeLayout;
        this.recyclerView = vtbRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
