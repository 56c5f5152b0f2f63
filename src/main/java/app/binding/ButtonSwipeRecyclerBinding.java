/*
 * Groups a ConstraintLayout root with a recycler view, an action button and a swipe-refresh layout
 * that a caller has already found. There is no inflate method, so instances come only from the
 * constructor. It stores its arguments as given, and getRoot returns the first one.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.uicomponents.subviews.NettellerButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a recycler, an action button and a refresh layout child.
 */
public final class ButtonSwipeRecyclerBinding implements ViewBinding {

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final NettellerButton actionButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Private, so callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;

    public ButtonSwipeRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull NettellerButton nettellerButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.recyclerView = vtbRecyclerView;
        this.actionButton = nettellerButton;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
