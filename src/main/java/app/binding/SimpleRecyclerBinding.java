/*
 * Inflates the simple recycler fragment layout and binds its progress bar and recycler under a
 * ConstraintLayout root. inflate checks the progress bar first and the recycler second, and throws
 * a NullPointerException naming whichever is missing first.
 */
package app.binding;

import com.teltevo.vtbarmenia.R;

public final class SimpleRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ProgressBar progressBar;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;

    public SimpleRecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                               android.widget.ProgressBar progressBar,
                               com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }


    /**
     * The view is inflated with attachToParent false, so the caller must add getRoot() to a
     * hierarchy; the layout's top view is cast to ConstraintLayout.
     */
    public static SimpleRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        android.view.View view = inflater.inflate(R.layout.fragment_simple_recycler_view, parent, false);
        // If both views are missing, the progress bar is the one reported, because its check comes
        // first and ends the chain.
        int id = R.id.progressBar;
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            id = R.id.progressBar;
        } else {
            id = R.id.recyclerView;
            com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView = (com.teltevo.nativeapp.subviews.VTBRecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
            } else {
                return new SimpleRecyclerBinding((androidx.constraintlayout.widget.ConstraintLayout) view, progressBar, recyclerView);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
