/*
 * List item that carries title and subtitle data for a pending-authorization button. Its item type
 * is fixed at construction to PENDING_FOR_AUTH_BUTTON.
 */
package app.viewholders;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import api.ItemType;
import app.model.TitleSubtitleData;

public final class PendingAuthButtonItem implements ItemType {

    public final TitleSubtitleData details;
    public final RecyclerViewItemType itemType;

    public PendingAuthButtonItem(TitleSubtitleData details) {
        this.details = details;
        itemType = RecyclerViewItemType.PENDING_FOR_AUTH_BUTTON;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return itemType;
    }
}
