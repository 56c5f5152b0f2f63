/*
 * Resolves the children of an already built ConstraintLayout and holds them with it. bind looks up
 * the progress layout, the recycler and the solid button by id in that order, and wraps them with
 * the root only once all three are found. The first lookup that returns null stops the chain and
 * ends in an exception naming that id.
 */
package app.binding;

import com.teltevo.vtbarmenia.R;

/**
 * Binding of a progress layout, a recycler and a solid button under a ConstraintLayout root.
 */
public final class ConstraintRecyclerSolidBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;

    public ConstraintRecyclerSolidBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                        androidx.constraintlayout.widget.ConstraintLayout progressLayout,
                                        com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                        com.teltevo.nativeapp.subviews.buttons.SolidButton button) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Nothing is inflated here: the given view itself becomes the root, and findChildViewById
     * searches inside it for each id.
     */
    public static ConstraintRecyclerSolidBinding bind(androidx.constraintlayout.widget.ConstraintLayout view) {
        // id always holds the id being looked up, so a failed lookup leaves the missing view's id
        // here. For example, if the progress layout and recycler are found but the button is not,
        // id is R.id.button when the exception is built.
        int id = R.id.progressLayout;
        androidx.constraintlayout.widget.ConstraintLayout progressLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (progressLayout != null) {
            id = R.id.recyclerView;
            com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.button;
                com.teltevo.nativeapp.subviews.buttons.SolidButton button = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    return new ConstraintRecyclerSolidBinding(view, progressLayout, recyclerView, button);
                }
            }
        }
        // Reached only when one of the three lookups returns null; getResourceName turns the int
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
