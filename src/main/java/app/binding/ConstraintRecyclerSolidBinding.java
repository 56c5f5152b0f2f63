package app.binding;

/**
 * Binding whose root field holds the progressLayout argument, not the root argument.
 */
public final class ConstraintRecyclerSolidBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    public ConstraintRecyclerSolidBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                        androidx.constraintlayout.widget.ConstraintLayout progressLayout,
                                        com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                        com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        // The root argument is dropped and progressLayout takes its place.
        this.root = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
