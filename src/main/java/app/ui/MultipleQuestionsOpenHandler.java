/*
 * Callback run with a newly opened QuestionView that tracks which question in a
 * MultipleQuestionsView is current. When a different question was current and is still OPEN, it
 * submits that one, then records the new view as current. Finally it forwards the new view to the
 * question data's onOpened callback if one is set.
 */
package app.ui;

import com.teltevo.uicomponents.subviews.MultipleQuestionsView;
import app.model.QuestionViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultipleQuestionsOpenHandler extends Lambda implements Function1 {
    public final MultipleQuestionsView questionsView;
    public final QuestionViewData openQuestion;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a QuestionView; anything else fails this cast with
        // ClassCastException.
        QuestionView newOpenQuestionView = (QuestionView) obj;
        Intrinsics.checkNotNullParameter(newOpenQuestionView, "newOpenQuestionView");
        MultipleQuestionsView multipleQuestionsView = this.questionsView;
        QuestionView questionView = multipleQuestionsView.currentlyOpenQuestionView;
        Unit unit = null;
        // Reopening the current view changes nothing; a different view first has the old one
        // submitted, only if its state is OPEN.
        if (questionView != null) {
            if (!Intrinsics.areEqual(questionView, newOpenQuestionView)) {
                if (questionView.state == PanelState.OPEN) {
                    questionView.submit();
                }
                MultipleQuestionsView.setCurrentlyOpenQuestionViewOf(multipleQuestionsView, newOpenQuestionView);
            }
            unit = Unit.INSTANCE;
        }
        // With no current view, the new one is simply recorded.
        if (unit == null) {
            MultipleQuestionsView.setCurrentlyOpenQuestionViewOf(this.questionsView, newOpenQuestionView);
        }
        // onOpened runs in every case, even when the same view was opened again.
        Function1<QuestionView, Unit> function1 = this.openQuestion.onOpened;
        if (function1 != null) {
            function1.invoke(newOpenQuestionView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 is passed to Lambda to match Function1.
     */
    public MultipleQuestionsOpenHandler(MultipleQuestionsView multipleQuestionsView, QuestionViewData questionViewData) {
        super(1);
        this.questionsView = multipleQuestionsView;
        this.openQuestion = questionViewData;
    }
}
