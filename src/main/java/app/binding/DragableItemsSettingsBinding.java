/*
 * Inflates the dragable items settings layout and binds its progress bar, recycler, reset button
 * and save button under a ConstraintLayout root. inflate checks five ids in a fixed order
 * (barrier, progress bar, recycler, reset button, save button) and builds the binding only when
 * all are found. The barrier must exist but is not kept. getActionButton exposes the save button
 * under a second name.
 */
package app.binding;

import com.teltevo.vtbarmenia.R;

public final class DragableItemsSettingsBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;
    public final com.teltevo.nativeapp.subviews.buttons.OutlinedButton resetButton;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton saveButton;

    /**
     * Returns the same SolidButton held in saveButton; no separate action button view exists in
     * this binding.
     */
    public com.teltevo.nativeapp.subviews.buttons.SolidButton getActionButton() {
        return saveButton;
    }

    public DragableItemsSettingsBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                        androidx.core.widget.ContentLoadingProgressBar progressBar,
                                        com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView,
                                        com.teltevo.nativeapp.subviews.buttons.OutlinedButton resetButton,
                                        com.teltevo.nativeapp.subviews.buttons.SolidButton saveButton) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params and the caller
     * must add getRoot() to a hierarchy. The layout's top view is cast to ConstraintLayout, so it
     * has to be one.
     */
    public static DragableItemsSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        android.view.View view = inflater.inflate(R.layout.fragment_dragable_items_settings, parent, false);
        // Each step assigns id before its lookup, so once the nested chain falls through, id names
        // the first view that came back null.
        int id = R.id.buttonsBarrier;
        // The barrier only has to be present; its reference is dropped after this check and is not
        // stored in the binding.
        androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonsBarrier);
        if (barrier == null) {
            id = R.id.buttonsBarrier;
        } else {
            id = R.id.contentLoadingProgressBar;
            androidx.core.widget.ContentLoadingProgressBar progressBar = (androidx.core.widget.ContentLoadingProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
            if (progressBar == null) {
                id = R.id.contentLoadingProgressBar;
            } else {
                id = R.id.recyclerView;
                com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView = (com.teltevo.nativeapp.subviews.VTBRecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView == null) {
                    id = R.id.recyclerView;
                } else {
                    id = R.id.resetButton;
                    com.teltevo.nativeapp.subviews.buttons.OutlinedButton resetButton = (com.teltevo.nativeapp.subviews.buttons.OutlinedButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resetButton);
                    if (resetButton == null) {
                        id = R.id.resetButton;
                    } else {
                        id = R.id.saveButton;
                        com.teltevo.nativeapp.subviews.buttons.SolidButton saveButton = (com.teltevo.nativeapp.subviews.buttons.SolidButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveButton);
                        if (saveButton == null) {
                            id = R.id.saveButton;
                        } else {
                            // Reached only when all five lookups succeeded; the inflated top view
                            // becomes the root.
                            return new DragableItemsSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) view, progressBar, recyclerView, resetButton, saveButton);
                        }
                    }
                }
            }
        }

        // For example, if the reset button is absent, id is R.id.resetButton here and the
        // exception message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
