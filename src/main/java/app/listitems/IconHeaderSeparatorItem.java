/*
 * Pairs a general header with a fixed linked icon and a separator position as one
 * ICON_HEADER_SEPARATOR row. Equality and hashing cover all three fields, so changing the position
 * through setPosition changes both. Such an item should not be moved while it sits in a hash-based
 * set or map.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class IconHeaderSeparatorItem implements ItemType, PositionAware {
    public final GeneralHeaderItem headerModel;
    public final int iconRes;
    public BaseSeparatorView.SeparatorPosition position;

    public IconHeaderSeparatorItem(final GeneralHeaderItem headerModel) {
        // Starts as BOTTOM_ONLY, unlike the other separated items here, which start as MIDDLE or
        // ALONE.
        this.position = BaseSeparatorView.SeparatorPosition.BOTTOM_ONLY;
        this.headerModel = headerModel;
        // The icon is always ic_linked, so two items can differ only by header and position.
        this.iconRes = R.drawable.ic_linked;
    }

    public String toString() {
        return "IconHeaderSeparatorDataModel(headerModel=" + this.headerModel + ", icon=" + this.iconRes + ", position=" + this.position + ')';
    }

    public int hashCode() {
        // Nests the same 31 multiplier over header, icon and position. For example, hashes 1, 2
        // and 3 give 31*(31*1+2)+3 = 1026. A null headerModel or position throws here.
        return (31 * (31 * this.headerModel.hashCode() + Integer.hashCode(this.iconRes))) + this.position.hashCode();
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconHeaderSeparatorItem)) {
            return false;
        }
        final IconHeaderSeparatorItem item = (IconHeaderSeparatorItem)o;
        // Position is compared by reference, which is correct for enum constants.
        return Intrinsics.areEqual(this.headerModel, item.headerModel) && this.iconRes == item.iconRes && this.position == item.position;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ICON_HEADER_SEPARATOR;
    }

    @Override
    public void setPosition(BaseSeparatorView.SeparatorPosition position) {
        this.position = position;
    }

    public final BaseSeparatorView.SeparatorPosition getPosition() {
        return position;
    }

    public final GeneralHeaderItem getHeaderModel() {
        return headerModel;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
