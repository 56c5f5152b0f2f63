/*
 * Holds a SwipeRefreshLayout root, a recycler view stored as generalRecycler, a placeholder layout
 * and a second swipe-refresh reference, all passed in by the caller. There is no inflate method.
 * getRoot returns the first argument, and swipeRefresh is the same view only if the caller passes
 * it twice.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RefreshRecyclerBinding implements ViewBinding {

    @NonNull
    public final VTBRecyclerView generalRecycler;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so it is exposed only through getRoot.
     */
    private final SwipeRefreshLayout rootView;

    /**
     * The first argument is the root; the second SwipeRefreshLayout is stored as swipeRefresh.
     */
    public RefreshRecyclerBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull RelativeLayout relativeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.generalRecycler = vtbRecyclerView;
        this.placeholderLayout = relativeLayout;
        this.swipeRefresh = swipeRefreshLayout2;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
