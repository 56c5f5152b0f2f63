/*
 * Binds the layout for setting up security questions: a toolbar, a question count, a questions
 * view, submit and cancel buttons, a loading bar and the layout around it. Its one-argument
 * inflate builds the layout with no parent and checks the children directly rather than through
 * bind. The first four children are checked one at a time. The last three are all looked up before
 * a single combined check, so any failure among those three is reported under the last id looked
 * up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar;
import com.teltevo.uicomponents.subviews.MultipleQuestionsView;
import com.teltevo.vtbarmenia.R;

public final class SecurityQuestionsBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final GeneralToolbar toolbar;
    @NonNull
    public final AppCompatTextView questionsCountTextView;
    @NonNull
    public final MultipleQuestionsView multipleQuestionsView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    public final MaterialButton cancelButton;

    public final LinearLayout progressBarLayout;

    public SecurityQuestionsBinding2(@NonNull ConstraintLayout rootView, @NonNull GeneralToolbar toolbar, @NonNull AppCompatTextView questionsCountTextView, @NonNull MultipleQuestionsView multipleQuestionsView, @NonNull MaterialButton submitButton, @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialButton cancelButton, @NonNull LinearLayout progressBarLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.questionsCountTextView = questionsCountTextView;
        this.multipleQuestionsView = multipleQuestionsView;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.progressBarLayout = progressBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityQuestionsBinding2 inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_set_up_security_questions, null, false);
        int id = R.id.toolbar;
        GeneralToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.questionsCountTextView;
            AppCompatTextView questionsCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (questionsCountTextView != null) {
                id = R.id.multipleQuestionsView;
                MultipleQuestionsView multipleQuestionsView = ViewBindings.findChildViewById(rootView, id);
                if (multipleQuestionsView != null) {
                    id = R.id.submitButton;
                    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        id = R.id.progressBar;
                        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        // No check follows these three lookups. Each one overwrites id, so after
                        // them id holds R.id.progressBarLayout.
                        id = R.id.cancelButton;
                        MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                        id = R.id.progressBarLayout;
                        LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
                        // If any of the three is absent, control reaches the error lines with id
                        // equal to R.id.progressBarLayout, so the message ends in
                        // "id/progressBarLayout".
                        if (progressBar != null && cancelButton != null && progressBarLayout != null) {
                            return new SecurityQuestionsBinding2((ConstraintLayout) rootView, toolbar, questionsCountTextView, multipleQuestionsView, submitButton, progressBar, cancelButton, progressBarLayout);
                        }
                    }
                }
            }
        }
        // For failures among the first four children the message names the exact missing view. For
        // example, a layout without multipleQuestionsView yields a name ending in
        // "id/multipleQuestionsView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
