/*
 * Exposes the progress_actions layout under the names secondaryButton, primaryButton, progressBar
 * and recyclerView, but has no layout of its own. inflate hands inflation, attaching and view
 * lookup to ProgressActionsBinding.inflate, then copies that binding's root and four views into a
 * new instance. A missing view therefore fails inside that call with its NullPointerException.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import androidx.viewbinding.ViewBinding;

public final class ActionsProgressRecyclerBinding implements ViewBinding {

    @NonNull
    public final OutlinedButton secondaryButton;

    @NonNull
    public final SolidButton primaryButton;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    private final ConstraintLayout rootView;

    public ActionsProgressRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull OutlinedButton outlinedButton, @NonNull SolidButton solidButton) {
        this.rootView = constraintLayout;
        this.secondaryButton = outlinedButton;
        this.primaryButton = solidButton;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent is forwarded unchanged, so a true value needs a non-null parent. The
     * intermediate ProgressActionsBinding is dropped once its views are copied.
     */
    public static ActionsProgressRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        ProgressActionsBinding binding = ProgressActionsBinding.inflate(inflater, parent, attachToParent);
        return new ActionsProgressRecyclerBinding(binding.getRoot(), binding.progressBar, binding.recyclerView, binding.secondaryButton, binding.primaryButton);
    }
}
