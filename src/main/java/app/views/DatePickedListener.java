/*
 * A Kotlin one-argument function object (arity 1, passed to Lambda) that runs when a date is
 * picked. It writes the Calendar's time into the owning SingleDatePickerView and clears that
 * view's date error.
 */
package app.views;

import java.util.Calendar;

import app.ui.BaseInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickedListener extends Lambda implements Function1
{
    @Override
    public final Object invoke(Object p1) {
        Calendar calendar = (Calendar) p1;
        Intrinsics.checkNotNullParameter(calendar, "pickedDate");
        // setDate with a non-null date only sets the text, so the error is cleared afterwards. A
        // non-Calendar argument fails the cast, and a null one fails the check above.
        this.picker.setDate(calendar.getTime());

        SingleDatePickerView singleDatePickerView = picker;
        BaseInputView from = singleDatePickerView.dateInput;
        if (from != null) {
            from.setErrorText(null);
            return Unit.INSTANCE;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("dateInput");
            throw null;
        }
    }

    public DatePickedListener(SingleDatePickerView singleDatePickerView) {
        super(1);
        this.picker = singleDatePickerView;
    }

    public final SingleDatePickerView picker;
}
