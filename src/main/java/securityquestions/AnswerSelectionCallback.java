/*
 * A Function1 from Boolean to Unit, written in Java, that holds the activity and writes each flag
 * straight onto its submit button.
 */
package securityquestions;

import com.teltevo.nativeapp.forgot_credentials.AnswerSecurityQuestionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Enables the submit button once every question has an answer, and disables it otherwise.
 */
public final class AnswerSelectionCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AnswerSecurityQuestionsActivity activity;

    public AnswerSelectionCallback(AnswerSecurityQuestionsActivity activity) {
        // The arity passed to Lambda is 1, matching the single Boolean parameter of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean answersCompleted) {
        // A null Boolean throws NullPointerException here, when it is unboxed for setEnabled.
        this.activity.binding.submitButton.setEnabled(answersCompleted);
        return Unit.INSTANCE;
    }
}
