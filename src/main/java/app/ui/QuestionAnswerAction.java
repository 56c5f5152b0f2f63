/*
 * A two-argument Kotlin callback that records one answer for one question in a
 * MultipleQuestionsView, passes the view's answered-questions count from answeredQuestionsAmountOf
 * back to setAnsweredQuestionsAmountOf, then forwards the pair to the model's optional
 * onTextEntered listener.
 */
package app.ui;

import app.model.QuestionViewData;
import com.teltevo.uicomponents.subviews.MultipleQuestionsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuestionAnswerAction extends Lambda implements Function2 {

    public final QuestionViewData questionsModel;
    public final MultipleQuestionsView questionsView;

    public QuestionAnswerAction(MultipleQuestionsView questionsView, QuestionViewData questionsModel) {
        super(2);
        this.questionsView = questionsView;
        this.questionsModel = questionsModel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The argument order is answer first, then question, and both are cast to String, so a
        // caller passing anything else gets a ClassCastException.
        String answer = (String) o1;
        String question = (String) o2;

        questionsView.getQuestionsToAnswersMap().put(question, answer);

        int answeredQuestions = MultipleQuestionsView.answeredQuestionsAmountOf(questionsView);
        MultipleQuestionsView.setAnsweredQuestionsAmountOf(questionsView, answeredQuestions);
        Function2<String, String, Unit> onTextEntered = this.questionsModel.onTextEntered;

        if (onTextEntered != null) {
            onTextEntered.invoke(answer, question);
        }

        return Unit.INSTANCE;
    }
}
