/*
 * A row wrapping one loan installment as GeneralInfoData within a separated group, reported as
 * LOAN_INSTALLMENT_SEPARATED. The installment is final and stored without a null check. The
 * position starts at SeparatorPosition.MIDDLE and is changed through PositionAware; setPosition
 * rejects null.
 */
package app.listitems;

import api.ItemType;
import app.model.GeneralInfoData;
import app.views.BaseSeparatorView.SeparatorPosition;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class LoanInstallmentSeparatedItem implements ItemType, PositionAware {
    public final GeneralInfoData installment;
    public SeparatorPosition position;

    public LoanInstallmentSeparatedItem(GeneralInfoData generalInfoData) {
        SeparatorPosition separatorPosition = SeparatorPosition.MIDDLE;

        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.installment = generalInfoData;
        this.position = separatorPosition;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.LOAN_INSTALLMENT_SEPARATED;
    }

    @Override
    public void setPosition(SeparatorPosition separatorPosition) {
        Intrinsics.checkNotNullParameter(separatorPosition, "<set-?>");
        this.position = separatorPosition;
    }
}
