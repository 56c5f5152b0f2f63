/*
 * A row showing one BicModel inside a separated group. It starts at SeparatorPosition.MIDDLE and
 * implements PositionAware, so arranging code can move it to another position later. The data must
 * not be null, and setPosition also rejects null, so calls through these paths never leave
 * position null.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView.SeparatorPosition;
import com.teltevo.nativeapp.data.models.response.BicModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class BicInfoSeparatedItem implements ItemType, PositionAware {
    public final BicModel bic;
    public SeparatorPosition position;
    public BicInfoSeparatedItem(BicModel bicModel) {
        SeparatorPosition separatorPosition = SeparatorPosition.MIDDLE;
        Intrinsics.checkNotNullParameter(bicModel, "data");
        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.bic = bicModel;
        this.position = separatorPosition;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BIC_INFO_SEPARATED;
    }
    @Override
    public void setPosition(SeparatorPosition position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
