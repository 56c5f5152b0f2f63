/*
 * Forwards each text change of an input to the owning QuestionView's answerListener, passing the
 * new text and the question text. The before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;

public final class QuestionTextWatcher implements TextWatcher {
    public final QuestionView owner;

    public QuestionTextWatcher(QuestionView questionView) {

        this.owner = questionView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int ignore, int ignore1, int ignore2) {
        Function2 answerListener = this.owner.answerListener;
        // The listener is read again on every change, so one set later takes effect. While it is
        // null, changes are dropped.
        if (answerListener != null) {
            answerListener.invoke(String.valueOf(s), this.owner.getQuestionText());
        }
    }

    @Override
    public final void afterTextChanged(Editable ignore) {
    }

    @Override
    public final void beforeTextChanged(CharSequence ignore, int ignore1, int ignore2, int ignore3) {
    }
}
