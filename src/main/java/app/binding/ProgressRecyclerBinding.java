/*
 * Inflates progress_recycler and binds its ConstraintLayout root with a progress bar and a
 * recycler view. inflate adds the root to the parent when asked, then looks up the progress bar
 * and the recycler in that order. It throws a NullPointerException with the resource name of the
 * first one missing.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    public ProgressRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent. The inflation itself is detached, so the root
     * stays the layout's own view.
     */
    public static ProgressRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.progress_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Set to each ID before its lookup, so a missing recycler with a present progress bar
        // reports recyclerView.
        int id;
        id = com.teltevo.vtbarmenia.R.id.progressBar;
        ContentLoadingProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.recyclerView;
        VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast requires the layout's top element to be a ConstraintLayout.
        return new ProgressRecyclerBinding((ConstraintLayout) root, progressBar, recyclerView);
    }
}
