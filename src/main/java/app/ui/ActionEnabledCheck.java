package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * True only when the adapter has a disable check, that check reports true, and the item is not yet
 * completed; completed items stay enabled.
 */
public final class ActionEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final QuestionsAdapter $owner;
    public final QuestionView $item;

    public ActionEnabledCheck(QuestionsAdapter questionsAdapter, QuestionView questionView) {
        super(0);
        this.$owner = questionsAdapter;
        this.$item = questionView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        Function0<Boolean> shouldBeDisabled = this.$owner.shouldBeDisabled;
        return Boolean.valueOf(shouldBeDisabled != null && shouldBeDisabled.invoke().booleanValue() && this.$item.getState() != PanelState.COMPLETED);
    }
}
