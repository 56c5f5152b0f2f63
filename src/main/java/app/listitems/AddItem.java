/*
 * Value-style row for an add action, holding a label and an enabled flag. equals and hashCode both
 * cover the two fields, so two rows with the same text and the same state compare equal.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class AddItem implements ItemType {

    public final String text;
    public boolean isEnabled;


    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ADD_ITEM;
    }

    public AddItem(String text) {
        this.text = text;
        // New rows start enabled, and the owner flips the flag later.
        this.isEnabled = true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "AddItemDataModel(data=" + text + ", isEnabled=" + isEnabled + ')';
    }

    @Override
    public int hashCode() {
        // The hash mixes in the mutable flag, so toggling isEnabled changes the hash of a row
        // already in a hash-based collection. For example, text "Add" and enabled gives
        // "Add".hashCode() * 31 + 1.
        int result = text.hashCode();
        result = result * 31 + (isEnabled ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddItem)) {
            return false;
        } else {
            AddItem casted = (AddItem)other;
            // areEqual also treats two null texts as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(text, casted.text)) {
                return false;
            } else {
                return isEnabled == casted.isEnabled;
            }
        }
    }
}
