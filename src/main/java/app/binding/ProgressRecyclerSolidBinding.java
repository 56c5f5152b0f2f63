/*
 * Holds a ConstraintLayout root with a LinearLayout progress layout, a recycler and a solid
 * button, all given by the caller. The root is kept private and returned by getRoot.
 */
package app.binding;

/**
 * Binding of a progress layout, a recycler and a solid button.
 */
public final class ProgressRecyclerSolidBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Here the progress layout is a LinearLayout, unlike the ConstraintLayout progress layout in
     * ConstraintRecyclerSolidBinding.
     */
    public final android.widget.LinearLayout progressLayout;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    /**
     * Only getRoot reads this field, while the three child views are public.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ProgressRecyclerSolidBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    android.widget.LinearLayout progressLayout,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                    com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        this.rootView = root;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
