/*
 * Describes a question shown with a list of answer strings, a minimum and a maximum number of
 * answers, and a callback that takes a Boolean, with value-style equals, hashCode and toString
 * over all five fields.
 */
package app.model;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class MultipleQuestionsViewData {
    public final int maxAnswersAmount;
    public final int minAnswersAmount;
    public final Function1<Boolean, Unit> onAnswersCompleted;
    public final QuestionViewData questionViewData;
    public final List<String> questionsStringsList;

    /**
     * Only questionViewData is null-checked. The list and the callback may be null, and the two
     * counts are stored without being checked against each other or against the list size.
     */
    public MultipleQuestionsViewData(QuestionViewData questionViewData2, ArrayList questionsStringsList2, int i, int i2, Function1 function1) {
        Intrinsics.checkNotNullParameter(questionViewData2, "questionViewData");
        this.questionViewData = questionViewData2;
        this.questionsStringsList = questionsStringsList2;
        this.minAnswersAmount = i;
        this.maxAnswersAmount = i2;
        this.onAnswersCompleted = function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipleQuestionsViewData)) {
            return false;
        }
        MultipleQuestionsViewData multipleQuestionsViewData = (MultipleQuestionsViewData) other;
        // The callback takes part in equality, so unless its class defines equals, two instances
        // built with separately created callbacks compare unequal even when every other field
        // matches.
        return Intrinsics.areEqual(this.questionViewData, multipleQuestionsViewData.questionViewData) && Intrinsics.areEqual(this.questionsStringsList, multipleQuestionsViewData.questionsStringsList) && this.minAnswersAmount == multipleQuestionsViewData.minAnswersAmount && this.maxAnswersAmount == multipleQuestionsViewData.maxAnswersAmount && Intrinsics.areEqual(this.onAnswersCompleted, multipleQuestionsViewData.onAnswersCompleted);
    }

    @Override
    public final int hashCode() {
        // A null list or callback hashes as 0 through Objects.hashCode and the explicit check;
        // questionViewData is not null here because of the constructor check.
        int hash = ((((((this.questionViewData.hashCode() * 31 + java.util.Objects.hashCode(this.questionsStringsList)) * 31) + java.util.Objects.hashCode(this.minAnswersAmount)) * 31) + java.util.Objects.hashCode(this.maxAnswersAmount)) * 31);
        Function1<Boolean, Unit> function1 = this.onAnswersCompleted;
        return hash + (function1 == null ? 0 : function1.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MultipleQuestionsViewData(questionViewData=");
        builder.append(this.questionViewData);
        builder.append(", questionsStringsList=");
        builder.append(this.questionsStringsList);
        builder.append(", minAnswersAmount=");
        builder.append(this.minAnswersAmount);
        builder.append(", maxAnswersAmount=");
        builder.append(this.maxAnswersAmount);
        builder.append(", onAnswersCompleted=");
        builder.append(this.onAnswersCompleted);
        builder.append(')');
        return builder.toString();
    }
}
