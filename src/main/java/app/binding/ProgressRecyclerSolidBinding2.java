/*
 * Holds a ConstraintLayout root together with a content-loading progress bar, a recycler and a
 * solid button passed in by the caller. getRoot returns the private root as given.
 */
package app.binding;

/**
 * Binding of a content loading progress bar, a recycler and a solid button.
 */
public final class ProgressRecyclerSolidBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * This is the one view that differs from ProgressRecyclerSolidBinding: a
     * ContentLoadingProgressBar in place of a LinearLayout progress layout.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ProgressRecyclerSolidBinding2(androidx.constraintlayout.widget.ConstraintLayout root,
                                    androidx.core.widget.ContentLoadingProgressBar progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        this.rootView = root;
        // The constructor parameter is named progressLayout, but it must be the
        // ContentLoadingProgressBar that ends up in progressBar.
        this.progressBar = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
