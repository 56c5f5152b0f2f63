/*
 * Value-style row wrapping one title-subtitle pair. equals, hashCode and toString are all based on
 * that pair, so rows holding equal data compare equal.
 */
package app.listitems;

import api.ItemType;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class TransferDetailItem implements ItemType {

    public final TitleSubtitleData data;

    public TransferDetailItem(TitleSubtitleData data) {
        this.data = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TRANSFER_DETAIL;
    }

    @Override
    public String toString() {
        return "TransferDetailDataModel(data=" + data + ')';
    }

    @Override
    public int hashCode() {
        // Requires non-null data, while equals accepts null data through areEqual.
        return data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // The instanceof test also returns false for a null argument.
        if (!(other instanceof TransferDetailItem)) return false;

        TransferDetailItem casted = (TransferDetailItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(data, casted.data)) return false;

        return true;
    }
}
