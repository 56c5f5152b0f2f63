package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a recycler with a placeholder and a refresh layout. Neither SwipeRefreshLayout argument is
 * a root field here.
 */
public final class RefreshRecyclerBinding implements ViewBinding {

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The first argument is ignored. Only the second SwipeRefreshLayout is stored as
     * refreshLayout.
     */
    public RefreshRecyclerBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull RelativeLayout relativeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout2) {
        this.recyclerView = vtbRecyclerView;
        this.placeholderLayout = relativeLayout;
        this.refreshLayout = swipeRefreshLayout2;
    }
}
