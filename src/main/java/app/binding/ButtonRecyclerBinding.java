/*
 * Inflates fragment_recycler_button and binds its progress bar, solid positive button and recycler
 * view under a ConstraintLayout root. inflate checks four children in a fixed order: a barrier,
 * the progress bar, the button, then the recycler. It stops at the first one missing and reports
 * its resource name in a NullPointerException. The barrier must be present but is not kept in the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SolidButton positiveButton;

    @NonNull
    public final VTBRecyclerView recyclerView;

    /**
     * The argument order differs from the field order: the recycler comes before the button.
     */
    public ButtonRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull SolidButton solidButton) {
        this.rootView = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
        this.positiveButton = solidButton;
        this.recyclerView = vtbRecyclerView;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recycler_button, viewGroup, false);
        // missingId is preset to the barrier, so a missing barrier falls straight through to the
        // throw. Each nested else then overwrites it with the ID that failed at that level. For
        // example, a found barrier and progress bar with no button yields positiveButton.
        int missingId = R.id.buttonsBarrier;
        // The barrier is only checked for presence; the view itself is discarded.
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.buttonsBarrier)) != null) {
            int progressId = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.contentLoadingProgressBar);
            if (contentLoadingProgressBar != null) {
                int i = R.id.positiveButton;
                SolidButton solidButton = (SolidButton) ViewBindings.findChildViewById(inflate, R.id.positiveButton);
                if (solidButton != null) {
                    int recyclerId = R.id.recyclerView;
                    VTBRecyclerView vtbRecyclerView = (VTBRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (vtbRecyclerView != null) {
                        return new ButtonRecyclerBinding((ConstraintLayout) inflate, contentLoadingProgressBar, vtbRecyclerView, solidButton);
                    }
                    missingId = recyclerId;
                } else {
                    missingId = i;
                }
            } else {
                missingId = progressId;
            }
        }
        @NonNull String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "+resourceName);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
