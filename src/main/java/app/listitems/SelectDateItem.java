/*
 * Date selection field with an optional limit and required flag, whose input is the chosen Date.
 * setDate stores the date, clears a pending error and notifies dateListener.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import java.util.Date;

public final class SelectDateItem<T extends ItemId> extends ValidatedField {
    public Date date;
    public String text;
    public Integer limit;
    public kotlin.jvm.functions.Function1<? super Date, kotlin.Unit> dateListener;

    public SelectDateItem(T id, Integer limit, boolean required) {
        super(id);
        this.limit = limit;
        // required is an inherited field, overwritten here so the argument decides whether the
        // date is mandatory.
        this.required = required;
    }

    // Bits of defaultsMask select the default for limit (2) and required (4).
    public SelectDateItem(ItemId id, Integer limit, boolean required, int defaultsMask) {
        this((T) id, (defaultsMask & 2) != 0 ? null : limit, (defaultsMask & 4) != 0 ? false : required);
    }

    @Override
    public final Object getInput() {
        return date;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * A null date keeps any existing error, yet dateListener is still called with null; assigning
     * the date field directly skips both steps.
     */
    public final void setDate(Date date) {
        this.date = date;
        if (date != null) {
            errorMessage = null;
        }
        if (dateListener != null) {
            dateListener.invoke(date);
        }
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_DATE;
    }
}
