/*
 * Gives typed access to the views of the fragment_budget layout. inflate creates the layout and
 * hands the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding with all six children or throws at the first id it cannot find. Callers then reach the
 * views through the final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.VTBSelectableAccountView;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.vtbarmenia.R;

public final class AccountBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VTBSelectableAccountView selectAccountView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyBudgetLayout;

    @NonNull
    public final SolidButton setUpBudgetButton;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Takes views that were already found; bind is the usual way in, since it checks that each one
     * exists.
     */
    public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull VTBSelectableAccountView selectAccountView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull VTBRecyclerView recyclerView, @NonNull LinearLayout emptyBudgetLayout, @NonNull SolidButton setUpBudgetButton, @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.selectAccountView = selectAccountView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyBudgetLayout = emptyBudgetLayout;
        this.setUpBudgetButton = setUpBudgetButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so the parent only supplies
        // layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_budget, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the single error path below can name it.
        missingId: {
            id = R.id.selectAccountView;
            VTBSelectableAccountView selectAccountView = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            VTBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyBudgetLayout;
            LinearLayout emptyBudgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyBudgetLayout == null) {
                break missingId;
            }
            id = R.id.setUpBudgetButton;
            SolidButton setUpBudgetButton = ViewBindings.findChildViewById(rootView, id);
            if (setUpBudgetButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast requires the layout's root to be
            // a ConstraintLayout.
            return new AccountBinding((ConstraintLayout) rootView, selectAccountView, swipeRefresh, recyclerView, emptyBudgetLayout, setUpBudgetButton, progressBar);
        }
        // getResourceName gives the full package:type/entry name, so the NullPointerException
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
