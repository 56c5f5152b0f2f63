package app.binding;

/**
 * Binding of a content loading progress bar, a recycler and a solid button; the root argument is
 * not kept.
 */
public final class ProgressRecyclerSolidBinding2 implements androidx.viewbinding.ViewBinding {
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    public ProgressRecyclerSolidBinding2(androidx.constraintlayout.widget.ConstraintLayout root,
                                    androidx.core.widget.ContentLoadingProgressBar progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        // The argument named progressLayout is the progress bar itself.
        this.progressBar = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
