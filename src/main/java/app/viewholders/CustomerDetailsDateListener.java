/*
 * One-argument function object that takes a Date, formats it with formatDayMonthYear and passes
 * the string to the owning DateRangeViewHolder3's onEndChanged callback.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.CommonUtilsKt;

import java.util.Date;

public final class CustomerDetailsDateListener extends Lambda implements Function1 {
    public final DateRangeViewHolder3 owner;

    public CustomerDetailsDateListener(DateRangeViewHolder3 dateRangeViewHolder3) {
        super(1);
        this.owner = dateRangeViewHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Date argument, and the null check rejects
        // null before formatting.
        Date date = (Date) obj;
        Intrinsics.checkNotNullParameter(date, "it");
        Function1<? super String, Unit> function1 = this.owner.onEndChanged;
        if (function1 != null) {
            function1.invoke(CommonUtilsKt.formatDayMonthYear(date));
        }
        return Unit.INSTANCE;
    }
}
