package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import androidx.viewbinding.ViewBinding;

/**
 * Same view set and argument order as ProgressOutlinedSolidBinding. The root layout is not kept.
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

    /**
     * The OutlinedButton is always secondaryButton and the SolidButton is always primaryButton.
     */
    public ProgressActionsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull OutlinedButton outlinedButton, @NonNull SolidButton solidButton) {
        this.secondaryButton = outlinedButton;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
        this.primaryButton = solidButton;
    }
}
