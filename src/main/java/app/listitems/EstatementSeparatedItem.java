/*
 * A row wrapping one EstatementModel in a separated group, reported as ESTATEMENT_SEPARATED. The
 * statement is required and final. The position starts at SeparatorPosition.MIDDLE and stays
 * mutable through setPosition, so arranging code can change it later. Both the constructor and
 * setPosition throw on null, so those paths keep position non-null.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView.SeparatorPosition;
import com.teltevo.nativeapp.data.models.response.EstatementModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class EstatementSeparatedItem implements ItemType, PositionAware {
    public final EstatementModel statement;
    public SeparatorPosition position;
    public EstatementSeparatedItem(EstatementModel estatementModel) {
        SeparatorPosition separatorPosition = SeparatorPosition.MIDDLE;

        Intrinsics.checkNotNullParameter(estatementModel, "data");
        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.statement = estatementModel;
        this.position = separatorPosition;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ESTATEMENT_SEPARATED;
    }

    @Override
    public void setPosition(SeparatorPosition position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
