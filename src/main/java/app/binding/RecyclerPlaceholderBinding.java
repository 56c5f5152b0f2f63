/*
 * Inflates swipe_refresh_recycler and binds its SwipeRefreshLayout root, a recycler view, a
 * placeholder RelativeLayout and a progress bar. The two-argument inflate checks five children in
 * order: recycler, placeholder image, placeholder layout, placeholder text, progress bar. It
 * throws a NullPointerException naming the first one missing; the image and text must exist but
 * are not kept. The three-argument inflate calls it and only then adds the root to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the swipe_refresh_recycler layout. The inflated root is both rootView and swipeRefresh.
 */
public final class RecyclerPlaceholderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout placeholderLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public RecyclerPlaceholderBinding(@NonNull SwipeRefreshLayout rootView2, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull RelativeLayout relativeLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView2;
        this.recyclerView = vtbRecyclerView;
        this.placeholderLayout = relativeLayout;
        this.progressBar = contentLoadingProgressBar;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * attachToParent true needs a non-null viewGroup. Because all lookups finish first, a missing
     * child throws before anything is added.
     */
    @NonNull
    public static RecyclerPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        RecyclerPlaceholderBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static RecyclerPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.swipe_refresh_recycler, viewGroup, false);
        // Preset to the recycler, the first view checked; each deeper failure overwrites it.
        int missingId = R.id.generalRecycler;
        VTBRecyclerView vtbRecyclerView = (VTBRecyclerView) ViewBindings.findChildViewById(inflate, R.id.generalRecycler);
        if (vtbRecyclerView != null) {
            int i = R.id.placeholderImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.placeholderImageView);
            if (appCompatImageView != null) {
                // Set before the placeholder layout lookup. That check has no else branch, so this
                // is what makes its absence report placeholderLayout.
                missingId = R.id.placeholderLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.placeholderLayout);
                if (relativeLayout != null) {
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.placeholderTextView);
                    if (materialTextView != null) {
                        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                        if (contentLoadingProgressBar != null) {
                            // The same inflated view is passed twice, once as the root and once as
                            // the swipe-refresh layout, so both fields refer to one object.
                            return new RecyclerPlaceholderBinding((SwipeRefreshLayout) inflate, vtbRecyclerView, relativeLayout, contentLoadingProgressBar, (SwipeRefreshLayout) inflate);
                        }
                        // Reached when the placeholder text was found but the progress bar was
                        // not.
                        missingId = R.id.progressBar;
                    } else {
                        missingId = R.id.placeholderTextView;
                    }
                }
            } else {
                missingId = i;
            }
        }
        @NonNull String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "+resourceName);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
