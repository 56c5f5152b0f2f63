/*
 * Runs with the date the user picked. It writes the date into the holder's text field using the
 * holder's dateFormat, then stores it on the bound SelectDateItem.
 */
package app.viewholders;

import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;

import java.util.Calendar;

import app.amountinput.BaseTextInputLayout;
import app.listitems.SelectDateItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickedListener implements Function1<Calendar, Unit> {

    public final DateInputViewHolder dateHolder;

    public DatePickedListener(DateInputViewHolder dateHolder) {
        this.dateHolder = dateHolder;
    }

    @Override
    public final Unit invoke(Calendar pickedDate) {
        BaseTextInputLayout containerView = ((TextInputContainerView) dateHolder.itemView).getContainerView();
        containerView.setText(dateHolder.dateFormat.format(pickedDate.getTime()));
        SelectDateItem model = dateHolder.model;
        if (model != null) {
            // The item's dateListener is cleared before setDate runs, so setDate executes with no
            // listener attached. With no model bound, only the text field changes.
            model.dateListener = null;
        }
        if (model != null) {
            model.setDate(pickedDate.getTime());
        }
        return Unit.INSTANCE;
    }
}
