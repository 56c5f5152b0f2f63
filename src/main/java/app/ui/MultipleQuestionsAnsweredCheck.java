/*
 * Wraps a MultipleQuestionsView as a no-argument Kotlin function that reports, on each call,
 * whether answeredQuestionsAmount has reached questionLimit; for example 3 answered with a limit
 * of 3 gives true.
 */
package app.ui;

import com.teltevo.uicomponents.subviews.MultipleQuestionsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultipleQuestionsAnsweredCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final MultipleQuestionsView view;

    public final Boolean invoke() {
        return Boolean.valueOf(this.view.answeredQuestionsAmount >= this.view.questionLimit);
    }

    public MultipleQuestionsAnsweredCheck(MultipleQuestionsView multipleQuestionsView) {
        super(0);
        this.view = multipleQuestionsView;
    }
}
