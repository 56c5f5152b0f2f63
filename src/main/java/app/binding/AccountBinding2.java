/*
 * Holds the views of an account screen: a selectable account container, a list, swipe refresh, a
 * placeholder, a progress layout and two buttons. It is built only through its constructor, so the
 * caller looks up all eight views and passes them in.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView;
import com.teltevo.uicomponents.subviews.NettellerButton;

public final class AccountBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NettellerButton cancelButton;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final LinearLayout progressBarLayout;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final VTBSelectableAccountContainerView selectAccountView;

    @NonNull
    public final NettellerButton submitButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Every argument is marked non-null and stored as given; no lookup or check happens here.
     */
    public AccountBinding2(@NonNull ConstraintLayout rootView, @NonNull NettellerButton cancelButton, @NonNull RelativeLayout placeholderLayout, @NonNull LinearLayout progressBarLayout, @NonNull VTBRecyclerView recyclerView, @NonNull VTBSelectableAccountContainerView selectAccountView, @NonNull NettellerButton submitButton, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.placeholderLayout = placeholderLayout;
        this.progressBarLayout = progressBarLayout;
        this.recyclerView = recyclerView;
        this.selectAccountView = selectAccountView;
        this.submitButton = submitButton;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given as root, which is the view a caller attaches or
        // shows.
        return rootView;
    }
}
