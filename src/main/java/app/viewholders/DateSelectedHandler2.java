/*
 * One-argument callback that takes a picked Date, formats it with formatDayMonthYear and forwards
 * the text to the owning holder's onEndChanged listener.
 */
package app.viewholders;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.CommonUtilsKt;

public final class DateSelectedHandler2 extends Lambda implements Function1 {
    public final DateRangeViewHolder3 owner;

    public DateSelectedHandler2(DateRangeViewHolder3 dateRangeViewHolder3) {
        super(1);
        this.owner = dateRangeViewHolder3;
    }

    @Override // kotlin.jvm.functions.Function1
    @Nullable
    public final Object invoke(@NotNull Object obj) {
        // A null argument passes the cast but fails the check below with an exception.
        Date date = (Date) obj;
        Intrinsics.checkNotNullParameter(date, "it");
        // The listener is read at call time, so one set after construction is used; when none is
        // set, the date is dropped.
        Function1 function1 = this.owner.onEndChanged;
        if (function1 != null) {
            function1.invoke(CommonUtilsKt.formatDayMonthYear(date));
        }
        return Unit.INSTANCE;
    }
}
