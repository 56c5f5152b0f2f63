/*
 * Zero-argument function object that, when invoked, calls performClick on its QuestionView owner
 * and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PerformClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final QuestionView owner;

    public PerformClickAction(QuestionView questionView) {
        // The 0 passed to Lambda is the function's arity.
        super(0);
        this.owner = questionView;
    }

    @Override
    public final Unit invoke() {
        this.owner.performClick();
        return Unit.INSTANCE;
    }
}
