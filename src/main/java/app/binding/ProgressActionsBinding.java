/*
 * Inflates progress_actions and binds its ConstraintLayout root with a progress bar, a recycler
 * view, an outlined secondary button and a solid primary button. inflate attaches the root to the
 * parent if asked, then looks up the four children in that order. It throws a NullPointerException
 * naming the first missing one. ActionsProgressRecyclerBinding and ProgressOutlinedSolidBinding
 * build themselves from this inflate's result, and getConfirmButton returns the same view as
 * primaryButton.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import androidx.viewbinding.ViewBinding;

/**
 * Same view set and argument order as ProgressOutlinedSolidBinding.
 */
public final class ProgressActionsBinding implements ViewBinding {

    @NonNull
    public final OutlinedButton secondaryButton;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final SolidButton primaryButton;

    public SolidButton getConfirmButton() {
        return primaryButton;
    }

    private final ConstraintLayout rootView;

    /**
     * The argument order is root, progress bar, recycler, secondary button, primary button. Both
     * wrapping bindings pass their views in this same order.
     */
    public ProgressActionsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull OutlinedButton outlinedButton, @NonNull SolidButton solidButton) {
        this.rootView = constraintLayout;
        this.secondaryButton = outlinedButton;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
        this.primaryButton = solidButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent. The root is added before the child lookups
     * run.
     */
    public static ProgressActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.progress_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup first stores its ID here, so the message names the view not found. For
        // example, primaryButton is reported when only the last lookup fails.
        int id;
        id = com.teltevo.vtbarmenia.R.id.progressBar;
        ContentLoadingProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.recyclerView;
        VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.secondaryButton;
        OutlinedButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.primaryButton;
        SolidButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast requires progress_actions to have a ConstraintLayout as its top element.
        return new ProgressActionsBinding((ConstraintLayout) root, progressBar, recyclerView, secondaryButton, primaryButton);
    }
}
