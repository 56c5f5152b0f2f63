/*
 * Transaction detail row that passes a generic item id to the base item and carries one
 * title-subtitle pair. The extra field is always null as constructed here.
 */
package app.listitems;

import activities.ExportFormat;
import api.BaseItem;
import app.model.TitleSubtitleData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class OnlineTransactionDetailItem<T extends ItemId> extends BaseItem<T> {

    public final TitleSubtitleData detail;
    public final Integer extra;

    public OnlineTransactionDetailItem(T id, TitleSubtitleData detail) {
        super((T) id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.detail = detail;
        this.extra = null;
    }

    /**
     * This constructor passes null to the base item and then throws, so it never produces a usable
     * instance.
     */
    public OnlineTransactionDetailItem() {
        super(null);
        throw null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ONLINE_TRANSACTION_DETAIL;
    }

}
