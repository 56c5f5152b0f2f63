/*
 * Row for one utility company's service, drawn with a separator whose place in a group is tracked
 * through PositionAware. The position starts as MIDDLE, and the owner can change it through
 * setPosition.
 */
package app.listitems;

import api.ItemType;
import app.model.ImageTextData;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import app.views.BaseSeparatorView.SeparatorPosition;

public final class UtilitySeparatedItem implements ItemType, PositionAware {

    public final UtilityCompanyModel utilityCompany;
    public final ImageTextData service;
    public SeparatorPosition position;

    public UtilitySeparatedItem(UtilityCompanyModel utilityCompany, ImageTextData service) {
        // The position is not a parameter, so its null check here cannot fail. The company and the
        // service are stored without any check.
        SeparatorPosition position = SeparatorPosition.MIDDLE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        this.utilityCompany = utilityCompany;
        this.service = service;
        this.position = position;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.UTILITY_SERVICE_SEPARATED;
    }

    @Override
    public void setPosition(SeparatorPosition position) {
        // A null position is rejected, so the field always holds a value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }

}
