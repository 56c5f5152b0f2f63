package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBFilterView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Same views as FilterRecyclerBinding, but the root is a CoordinatorLayout, and it is not stored
 * either.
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

    /**
     * The root argument is unused. The other views are stored one to one.
     */
    public CoordinatorFilterRecyclerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull VTBFilterView vtbFilterView, @NonNull RelativeLayout relativeLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.filterView = vtbFilterView;
        this.placeholderLayout = relativeLayout;
        this.recyclerView = vtbRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
