/*
 * Callback run when a date is picked for a DateTimePickerItem row: it stores a reformatted date as
 * the item's hint, then forwards the raw date string to the holder's text-change listener.
 */
package app.viewholders;

import utils.CommonUtilsKt;
import model.ItemId;
import app.listitems.DateTimePickerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final DateTimePickerItem<? extends ItemId> model;
    public final InputFieldHolder holder;

    public DateSelectedHandler(DateTimePickerItem<? extends ItemId> item, InputFieldHolder inputFieldHolder) {
        super(1);

        model = item;
        holder = inputFieldHolder;
    }

    @Override
    public Unit invoke(String newDate) {
        String formattedDate = CommonUtilsKt.reformatDate(newDate, "dd MMM yyyy", "dd.MM.yyyy");
        // The hint gets the reformatted text, while the listener below still receives the
        // unconverted newDate.
        model.hint = formattedDate;
        // Read at call time, so a listener set on the holder after this handler was built is still
        // used; if it is null, only the hint changes.
        Function1<? super String, Unit> textChangedFunction = holder.onTextChanged;
        if (textChangedFunction != null) {
            textChangedFunction.invoke(newDate);
        }
        return Unit.INSTANCE;
    }
}
