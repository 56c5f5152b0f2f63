/*
 * Binds the OTP entry fragment layout: a pin input, a guideline, a loading bar and two solid
 * buttons under a ConstraintLayout root. The inflate overloads build the layout and call bind.
 * bind finds the five children in order and throws on the first one not present, so the result is
 * all-or-nothing. Even the guideline, which only positions other views, is a required lookup, so
 * removing it from the layout makes bind fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.nativeapp.subviews.pin_views.OTPPinView;
import com.teltevo.vtbarmenia.R;

public final class FragmentEnterOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OTPPinView pinView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Both buttons share a type, so only their ids decide which field gets which view.
     */
    @NonNull
    public final SolidButton actionButton;

    @NonNull
    public final SolidButton submitButton;

    public FragmentEnterOtpBinding(@NonNull ConstraintLayout rootView, @NonNull OTPPinView pinView, @NonNull Guideline guideline, @NonNull ContentLoadingProgressBar progressBar, @NonNull SolidButton actionButton, @NonNull SolidButton submitButton) {
        this.rootView = rootView;
        this.pinView = pinView;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but never attached by the
        // inflater, so the single addView below is the only attach.
        View root = inflater.inflate(R.layout.fragment_enter_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterOtpBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check jumps past the return to the error lines, carrying in id the last
        // id searched.
        missingId: {
            id = R.id.pinView;
            OTPPinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.actionButton;
            SolidButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.submitButton;
            SolidButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentEnterOtpBinding((ConstraintLayout) rootView, pinView, guideline, progressBar, actionButton, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if pinView and guideline are found and progressBar is not, the message is
        // "Missing required view with ID: " followed by a name ending in "id/progressBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
