/*
 * Pairs a general header with a drawable resource as an ICON_HEADER row, with value-based equality
 * over both fields.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class IconHeaderItem implements ItemType {
    public final GeneralHeaderItem headerModel;
    public final int iconRes;

    public IconHeaderItem(final GeneralHeaderItem headerModel, final int iconRes) {
        this.headerModel = headerModel;
        this.iconRes = iconRes;
    }

    public String toString() {
        return "IconHeaderDataModel(headerModel=" + this.headerModel + ", icon=" + this.iconRes + ')';
    }

    public int hashCode() {
        // Combines the two fields as 31 * header hash + icon hash. For example, a header hash of 2
        // and an icon value of 5 give 67. A null headerModel throws here, while equals accepts it
        // through areEqual.
        return 31 * this.headerModel.hashCode() + Integer.hashCode(this.iconRes);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconHeaderItem)) {
            return false;
        }
        final IconHeaderItem item = (IconHeaderItem)o;
        // Two items are equal when their headers are equal by value and the icon ids match, which
        // agrees with hashCode.
        return Intrinsics.areEqual(this.headerModel, item.headerModel) && this.iconRes == item.iconRes;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ICON_HEADER;
    }
}
