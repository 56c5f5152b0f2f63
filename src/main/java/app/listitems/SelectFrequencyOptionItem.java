/*
 * Frequency-option field with an optional label resource, whose input is the chosen text.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectFrequencyOptionItem<T extends ItemId> extends ValidatedField {
    public String text;
    public final Integer labelRes;

    /**
     * labelRes may be null; it is stored as given.
     */
    public SelectFrequencyOptionItem(T id, Integer labelRes) {
        super(id);
        this.labelRes = labelRes;
    }

    @Override
    public final Object getInput() {
        return text;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Only non-empty text clears the error: setting null or "" leaves a previous message in place,
     * and no listener is notified.
     */
    public final void setText(String text) {
        this.text = text;
        if (text != null && text.length() > 0) {
            errorMessage = null;
        }
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_FREQUENCY_OPTION;
    }
}
