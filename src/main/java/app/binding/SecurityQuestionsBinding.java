/*
 * Binds the layout for answering security questions: an answer count, a questions view, cancel and
 * submit buttons and a loading bar. It offers only a one-argument inflate, which builds the layout
 * with no parent. It then checks the five children itself through nested ifs instead of a separate
 * bind. Only when every child is found does it return a binding; otherwise it throws with the
 * resource name of the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teltevo.uicomponents.subviews.MultipleQuestionsView;
import com.teltevo.vtbarmenia.R;

public final class SecurityQuestionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView answerCountText;
    @NonNull
    public final MultipleQuestionsView questionsView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    public SecurityQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView answerCountText, @NonNull MultipleQuestionsView questionsView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton submitButton, @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.answerCountText = answerCountText;
        this.questionsView = questionsView;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params against, so the
        // root's layout_ attributes from the layout are not turned into layout params.
        View rootView = inflater.inflate(R.layout.activity_answer_security_questions, null, false);
        // id is updated before each lookup. When a nested check fails, control falls out of every
        // if with id set to the view that was missing.
        int id = R.id.answerCountText;
        AppCompatTextView answerCountText = ViewBindings.findChildViewById(rootView, id);
        if (answerCountText != null) {
            id = R.id.questionsView;
            MultipleQuestionsView questionsView = ViewBindings.findChildViewById(rootView, id);
            if (questionsView != null) {
                id = R.id.cancelButton;
                MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.submitButton;
                    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        id = R.id.progressBar;
                        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new SecurityQuestionsBinding((ConstraintLayout) rootView, answerCountText, questionsView, cancelButton, submitButton, progressBar);
                        }
                    }
                }
            }
        }
        // Example: a layout lacking submitButton leaves id at R.id.submitButton, and the message
        // ends in "id/submitButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
