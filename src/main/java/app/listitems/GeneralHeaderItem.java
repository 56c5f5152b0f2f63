/*
 * A header row around a required TitledItem, with a mutable subtitle that starts null and a final
 * top margin. Its type is always GENERAL_HEADER, held in a final field that getItemType returns.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralHeaderItem implements ItemType {
    public final RecyclerViewItemType type;
    public final TitledItem titled;
    public String subtitle;
    public final int topMargin;
    public GeneralHeaderItem(TitledItem titledItem) {
        // The one-argument form passes a dimension resource id, so topMargin then holds a resource
        // reference rather than a pixel size.
        this(titledItem, R.dimen.defaultHeaderViewHolderTopMargin);
    }
    public GeneralHeaderItem(TitledItem titledItem, int num) {
        Intrinsics.checkNotNullParameter(titledItem, "data");
        this.titled = titledItem;
        this.topMargin = num;
        this.type = RecyclerViewItemType.GENERAL_HEADER;
    }
    @Override
    public Object clone() {
        // Wrapping the checked exception in IllegalStateException lets this clone drop the throws
        // clause, so callers need not catch anything.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return this.type;
    }
}
