/*
 * Inflates the recycler-with-buttons fragment layout and binds a progress layout, a recycler and
 * negative and positive buttons under a ConstraintLayout root. inflate looks up six ids in order
 * (barrier, negative button, positive button, progress bar, progress layout, recycler) and builds
 * the binding only if each is found. The barrier and progress bar are checked but not stored. Any
 * missing view ends in a NullPointerException naming its id.
 */
package app.binding;

import com.teltevo.vtbarmenia.R;

public final class RecyclerButtonsBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout progressBarLayout;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.uicomponents.subviews.NettellerButton negativeButton;
    public final com.teltevo.uicomponents.subviews.NettellerButton positiveButton;

    /**
     * The progress layout comes first here and the root second, unlike the other bindings, so
     * callers must pass arguments in this order.
     */
    public RecyclerButtonsBinding(android.widget.LinearLayout progressBarLayout,
                                  androidx.constraintlayout.widget.ConstraintLayout root,
                                  com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                  com.teltevo.uicomponents.subviews.NettellerButton negativeButton,
                                  com.teltevo.uicomponents.subviews.NettellerButton positiveButton) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.progressBarLayout = progressBarLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without attaching, so parent only provides layout params and the caller adds the
     * root to a hierarchy. The inflated top view is cast to ConstraintLayout.
     */
    public static RecyclerButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        android.view.View view = inflater.inflate(R.layout.fragment_recycler_buttons, parent, false);
        // Each step assigns id before searching, so on failure id names the first absent view in
        // the order of the checks.
        int id = R.id.buttonsBarrier;
        androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonsBarrier);
        if (barrier == null) {
            id = R.id.buttonsBarrier;
        } else {
            id = R.id.negativeButton;
            com.teltevo.uicomponents.subviews.NettellerButton negativeButton = (com.teltevo.uicomponents.subviews.NettellerButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (negativeButton == null) {
                id = R.id.negativeButton;
            } else {
                id = R.id.positiveButton;
                com.teltevo.uicomponents.subviews.NettellerButton positiveButton = (com.teltevo.uicomponents.subviews.NettellerButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.positiveButton);
                if (positiveButton == null) {
                    id = R.id.positiveButton;
                } else {
                    id = R.id.progressBar;
                    // The ProgressBar must exist for binding to succeed, but only
                    // progressBarLayout is kept in the result.
                    android.widget.ProgressBar progressBar = (android.widget.ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar == null) {
                        id = R.id.progressBar;
                    } else {
                        id = R.id.progressBarLayout;
                        android.widget.LinearLayout progressBarLayout = (android.widget.LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBarLayout);
                        if (progressBarLayout == null) {
                            id = R.id.progressBarLayout;
                        } else {
                            id = R.id.recyclerView;
                            com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView = (com.teltevo.nativeapp.subviews.VTBRecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView == null) {
                                id = R.id.recyclerView;
                            } else {
                                return new RecyclerButtonsBinding(progressBarLayout, (androidx.constraintlayout.widget.ConstraintLayout) view, recyclerView, negativeButton, positiveButton);
                            }
                        }
                    }
                }
            }
        }

        // For example, if every view except the recycler is found, id is R.id.recyclerView and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
