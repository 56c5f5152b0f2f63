/*
 * Binds the expenses fragment layout: two lists, one named for a pie chart and one general, a
 * placeholder layout with an action button, and a loading bar. Inflation goes through the
 * three-argument inflate, which builds the layout without letting the inflater attach it and then
 * calls bind. bind resolves the five children in order and stops at the first one that is absent.
 * It turns that id into a readable resource name for the thrown exception, so a layout edit that
 * drops or renames an id shows up the first time the screen is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

public final class ExpensesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both list fields share one view class, so they are told apart only by id. Swapping the two
     * ids in the layout would swap which list each field points to, with no error.
     */
    @NonNull
    public final VTBRecyclerView pieChartRecyclerView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ContentLoadingProgressBar loadingView;

    public ExpensesBinding(@NonNull ConstraintLayout rootView, @NonNull VTBRecyclerView pieChartRecyclerView, @NonNull VTBRecyclerView recyclerView, @NonNull RelativeLayout placeholderLayout, @NonNull MaterialButton actionButton, @NonNull ContentLoadingProgressBar loadingView) {
        this.rootView = rootView;
        this.pieChartRecyclerView = pieChartRecyclerView;
        this.recyclerView = recyclerView;
        this.placeholderLayout = placeholderLayout;
        this.actionButton = actionButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpensesBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so after a break the variable names exactly
        // the view that was missing; later lookups are skipped.
        missingId: {
            id = R.id.pieChartRecyclerView;
            VTBRecyclerView pieChartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pieChartRecyclerView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            VTBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.placeholderLayout;
            RelativeLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLayout == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The root is cast to ConstraintLayout,
            // which throws if the layout's top view is some other type.
            return new ExpensesBinding((ConstraintLayout) rootView, pieChartRecyclerView, recyclerView, placeholderLayout, actionButton, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
