/*
 * Text-valued picker field whose input is the current value string, with a hint and an optional
 * onPicked callback; validation comes from the inherited base unchanged.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.payment.BillPickerField;

public final class DateTimePickerItem<T extends ItemId> extends ValidatedField {
    public String value;
    public String hint;
    /**
     * Left null by the constructor; callers attach it after creation.
     */
    public Function0<Unit> onPicked;

    public DateTimePickerItem(BillPickerField id) {
        super(id);
        onPicked = null;
    }

    // Unsupported constructor; always fails.
    public DateTimePickerItem() {
        super(null);
        throw new NullPointerException();
    }

    @Override
    public final Object getInput() {
        return value;
    }

    /**
     * The inherited clone is used as is, so copies keep the same hint, value and callback.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DATE_TIME_PICKER;
    }
}
