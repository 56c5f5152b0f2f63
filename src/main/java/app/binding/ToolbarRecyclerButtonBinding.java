/*
 * Holds a ConstraintLayout root with a recycler, a solid button and a toolbar passed in by the
 * caller. The root stays private behind getRoot, while the three children are public fields.
 */
package app.binding;

/**
 * Binding of a toolbar, a recycler and a solid button.
 */
public final class ToolbarRecyclerButtonBinding implements androidx.viewbinding.ViewBinding {

    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;
    public final com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Arguments run root, recycler, button, toolbar; each is stored unchanged.
     */
    public ToolbarRecyclerButtonBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                               com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                               com.teltevo.nativeapp.subviews.buttons.SolidButton button,
                               com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
