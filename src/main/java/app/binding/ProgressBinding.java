/*
 * Wraps a ConstraintLayout root and one progress bar that a caller passes in. There is no inflate
 * method, and getRoot returns the stored root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a progress bar under a ConstraintLayout root.
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    private final ConstraintLayout rootView;

    public ProgressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
