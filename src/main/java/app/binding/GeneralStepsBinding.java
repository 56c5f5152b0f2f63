/*
 * Inflates activity_general_steps with no parent and binds its ConstraintLayout root, a message
 * text view, a step progress indicator, a toolbar and a completed-step count text. inflate checks
 * a fragment container first, then the message view, then the indicator, and finally the toolbar
 * and count text together. It throws a NullPointerException naming the first missing view. The
 * fragment container must be present but is not kept, and getProgressBar returns the same object
 * as stepsProgress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBProgressIndicator;
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GeneralStepsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final VTBProgressIndicator stepsProgress;

    @NonNull
    public final GeneralToolbar toolbar;

    @NonNull
    public final AppCompatTextView completedStepCountText;

    public VTBProgressIndicator getProgressBar() {
        return stepsProgress;
    }

    @NonNull
    public static GeneralStepsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        @NonNull View inflate = layoutInflater.inflate(R.layout.activity_general_steps, null, false);
        // Preset to the fragment container so its absence goes straight to the throw. The inner
        // branches replace it with the ID that failed at their level.
        int missingId = R.id.fragmentContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
        if (frameLayout != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.messageTextView);
            if (appCompatTextView != null) {
                VTBProgressIndicator vtbProgressIndicator = (VTBProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.stepsProgressBar);
                if (vtbProgressIndicator != null) {
                    // Both lookups run before either is checked, so one combined test decides
                    // whether the binding is built.
                    GeneralToolbar generalToolbar = (GeneralToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    AppCompatTextView completedStepCountText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.completedStepCountText);
                    if (generalToolbar != null && completedStepCountText != null) {
                        return new GeneralStepsBinding((ConstraintLayout) inflate, appCompatTextView, vtbProgressIndicator, generalToolbar, completedStepCountText);
                    }
                    // When both are missing the toolbar is reported, since it is tested first. A
                    // found toolbar with no count text reports completedStepCountText.
                    missingId = generalToolbar == null ? R.id.toolbar : R.id.completedStepCountText;
                } else {
                    missingId = R.id.stepsProgressBar;
                }
            } else {
                missingId = R.id.messageTextView;
            }
        }
        @NonNull String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "+resourceName);
    }

    /**
     * The argument order is root, message view, indicator, toolbar, count text, matching the call
     * in inflate.
     */
    public GeneralStepsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull VTBProgressIndicator vtbProgressIndicator, @NonNull GeneralToolbar toolbarVTB, @NonNull AppCompatTextView completedStepCountText) {
        this.rootView = constraintLayout;
        this.messageView = appCompatTextView;
        this.stepsProgress = vtbProgressIndicator;
        this.toolbar = toolbarVTB;
        this.completedStepCountText = completedStepCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
