package app.listitems;

import api.BaseItem;
import model.ItemId;
import app.payment.UserLoginField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of tappable text shown from an optional string resource.
 */
public final class ClickableTextItem<T extends ItemId> extends BaseItem<T> {
    public final Integer textRes;

    public ClickableTextItem(final UserLoginField id, final Integer textRes) {
        super((T) id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.textRes = textRes;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CLICKABLE_TEXT_VIEW;
    }
}
