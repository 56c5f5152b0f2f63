/*
 * Inflates default_recycler and binds its ConstraintLayout root, progress bar and recycler view.
 * The two-argument inflate does the inflation and lookups, throwing a NullPointerException that
 * names the first missing child. The three-argument form calls it and then adds the root to the
 * parent when asked, so attaching happens only after both children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DefaultRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    public DefaultRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
    }

    /**
     * attachToParent true needs a non-null viewGroup, because addView is called on it; false
     * accepts null.
     */
    @NonNull
    public static DefaultRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // All lookups either succeed or throw inside this call, so the parent is only given a
        // fully checked view.
        DefaultRecyclerBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static DefaultRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.default_recycler, viewGroup, false);
        // Preset to the first ID checked. It changes only when the progress bar is found and the
        // recycler is not.
        int missingId = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (contentLoadingProgressBar != null) {
            int i = R.id.recyclerView;
            VTBRecyclerView vtbRecyclerView = (VTBRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (vtbRecyclerView != null) {
                return new DefaultRecyclerBinding((ConstraintLayout) inflate, contentLoadingProgressBar, vtbRecyclerView);
            }
            missingId = i;
        }
        // The message carries the full resource name, for example the recyclerView entry when only
        // that lookup failed.
        @NonNull String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "+resourceName);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
