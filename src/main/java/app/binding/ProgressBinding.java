package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the progress bar. The root layout argument is dropped.
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * constraintLayout is accepted only to match the construction shape and is never stored.
     */
    public ProgressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
        this.progressBar = contentLoadingProgressBar;
    }
}
