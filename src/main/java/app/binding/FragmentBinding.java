/*
 * Holds the views of a list screen with an add button, an account selector, a placeholder, a
 * progress bar and a pull-to-refresh container. The caller builds it from views it has already
 * found; there is no inflate or bind here. Two fields are second names for constructor arguments,
 * so seven arguments fill nine fields.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.teltevo.nativeapp.subviews.VTBAddItemView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView;

public final class FragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VTBAddItemView addNewStandingOrderBtn;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final VTBSelectableAccountContainerView selectAccountView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Set from the same argument as swipeRefresh, so both fields always refer to one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Same object as progressBar; changes made through either field show on that one view.
     */
    @NonNull
    public final ProgressBar loadingView;

    public FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull VTBAddItemView addNewStandingOrderBtn, @NonNull RelativeLayout placeholderLayout, @NonNull ProgressBar progressBar, @NonNull VTBRecyclerView recyclerView, @NonNull VTBSelectableAccountContainerView selectAccountView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.addNewStandingOrderBtn = addNewStandingOrderBtn;
        this.placeholderLayout = placeholderLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectAccountView = selectAccountView;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.loadingView = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
