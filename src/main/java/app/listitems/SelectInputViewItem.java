/*
 * Input-view selection field holding a value string and a mutable input type code.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectInputViewItem<T extends ItemId> extends ValidatedField {
    public String value;
    public int inputType;

    public SelectInputViewItem(T id, int inputType) {
        super(id);
        this.inputType = inputType;
    }

    /**
     * Reports no error for any value and skips the inherited check; errorMessage is left
     * untouched.
     */
    @Override
    public final boolean validate() {
        return false;
    }

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_INPUT_VIEW;
    }
}
