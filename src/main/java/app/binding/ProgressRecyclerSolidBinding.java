package app.binding;

/**
 * Binding of a progress layout, a recycler and a solid button; the root argument is not stored.
 */
public final class ProgressRecyclerSolidBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.LinearLayout progressLayout;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    public ProgressRecyclerSolidBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    android.widget.LinearLayout progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
