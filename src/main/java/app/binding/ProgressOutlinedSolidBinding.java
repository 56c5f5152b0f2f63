/*
 * Exposes the progress_actions layout under this type. It inflates the layout through
 * ProgressActionsBinding and copies the root and four views into a new instance. Lookup failures
 * and the attach step therefore behave exactly as in ProgressActionsBinding.inflate; this class
 * adds no checks of its own.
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
 * Holds a progress bar, a recycler, an outlined secondary button and a solid primary button.
 */
public final class ProgressOutlinedSolidBinding implements ViewBinding {

    @NonNull
    public final OutlinedButton secondaryButton;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final SolidButton primaryButton;

    private final ConstraintLayout rootView;

    public ProgressOutlinedSolidBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull OutlinedButton outlinedButton, @NonNull SolidButton solidButton) {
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
     * A true attachToParent needs a non-null parent, since it is forwarded unchanged. The
     * intermediate binding is discarded after its views are copied.
     */
    public static ProgressOutlinedSolidBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        ProgressActionsBinding binding = ProgressActionsBinding.inflate(inflater, parent, attachToParent);
        // Views are passed in the constructor's order: progress bar, recycler, secondary button,
        // primary button.
        return new ProgressOutlinedSolidBinding(binding.getRoot(), binding.progressBar, binding.recyclerView, binding.secondaryButton, binding.primaryButton);
    }
}
