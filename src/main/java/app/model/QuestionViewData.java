/*
 * Holds four int values and two callbacks, one taking two Strings and one taking a QuestionView.
 * The constructor takes a QuestionAnswerAction and a MultipleQuestionsOpenHandler and stores them
 * in those function-typed fields, so each handler type must be assignable to the matching Kotlin
 * function interface. equals and hashCode cover all six fields.
 */
package app.model;

import app.ui.MultipleQuestionsOpenHandler;
import app.ui.QuestionAnswerAction;
import app.ui.QuestionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionViewData {

    public final int hideIcon;
    public final int showIcon;
    public final int successIcon;
    public final int textInputHint;
    public final Function2<String, String, Unit> onTextEntered;
    public final Function1<QuestionView, Unit> onOpened;

    public QuestionViewData(int hideIcon, int showIcon, int successIcon, int textInputHint, QuestionAnswerAction onTextEntered, MultipleQuestionsOpenHandler onOpened) {
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.successIcon = successIcon;
        this.textInputHint = textInputHint;
        this.onTextEntered = onTextEntered;
        this.onOpened = onOpened;
    }

    public String toString() {
        return "QuestionViewData(hideIcon=" + hideIcon + ", showIcon=" + showIcon + ", successIcon=" + successIcon + ", textInputHint=" + textInputHint + ", onTextEntered=" + onTextEntered + ", onOpened=" + onOpened + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionViewData)) return false;
        QuestionViewData that = (QuestionViewData) other;
        // The two callbacks are compared with their own equals, so instances built with different
        // handler objects differ, even when all four ints match, unless those handlers define
        // equality otherwise.
        return hideIcon == that.hideIcon
                && showIcon == that.showIcon
                && successIcon == that.successIcon
                && textInputHint == that.textInputHint
                && Intrinsics.areEqual(onTextEntered, that.onTextEntered)
                && Intrinsics.areEqual(onOpened, that.onOpened);
    }

    public int hashCode() {
        int result = Integer.hashCode(hideIcon);
        result = result * 31 + Integer.hashCode(showIcon);
        result = result * 31 + Integer.hashCode(successIcon);
        result = result * 31 + Integer.hashCode(textInputHint);
        // Null callbacks add 0 to the hash.
        result = result * 31 + (onTextEntered == null ? 0 : onTextEntered.hashCode());
        result = result * 31 + (onOpened == null ? 0 : onOpened.hashCode());
        return result;
    }
}
