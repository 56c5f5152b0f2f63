/*
 * View binding for the activities fragment layout, holding the account picker, filter view,
 * swipe-to-refresh container, recycler and placeholder layout as non-null fields. inflate builds
 * the layout detached. bind then collects the five views by id and fails on the first one that is
 * absent.
 */
package com.teltevo.vtbarmenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.VTBFilterView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView;
import com.teltevo.vtbarmenia.R;

public final class FragmentActivitiesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VTBSelectableAccountContainerView selectAccountView;

    @NonNull
    public final VTBFilterView filterView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final VTBRecyclerView generalRecycler;

    @NonNull
    public final RelativeLayout placeholderLayout;

    /**
     * Stores the given views without checking them; bind is the path that makes sure each came
     * from the same root.
     */
    public FragmentActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull VTBSelectableAccountContainerView selectAccountView, @NonNull VTBFilterView filterView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VTBRecyclerView generalRecycler, @NonNull RelativeLayout placeholderLayout) {
        this.rootView = rootView;
        this.selectAccountView = selectAccountView;
        this.filterView = filterView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.generalRecycler = generalRecycler;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes cannot be turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's own root; attaching, when
        // asked, happens separately below.
        View root = inflater.inflate(R.layout.fragment_activities, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivitiesBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path can report which id failed.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return, and falls
        // through to the error with id still set. For example, a missing generalRecycler reports
        // R.id.generalRecycler.
        missingId: {
            id = R.id.selectAccountView;
            VTBSelectableAccountContainerView selectAccountView = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountView == null) {
                break missingId;
            }
            id = R.id.filterView;
            VTBFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.generalRecycler;
            VTBRecyclerView generalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (generalRecycler == null) {
                break missingId;
            }
            id = R.id.placeholderLayout;
            RelativeLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLayout == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new FragmentActivitiesBinding((ConstraintLayout) rootView, selectAccountView, filterView, swipeRefreshLayout, generalRecycler, placeholderLayout);
        }
        // Converts the numeric id to its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
