/*
 * Selectable row showing two title-content text pairs and a subtitle, tagged with an item id so
 * the screen can tell the rows apart. isSelected starts false and is changed by the owner.
 */
package app.listitems;

import api.ItemType;
import app.payment.LoanPaymentField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class DoubleTextItem<T extends ItemId> implements ItemType {

    public final T itemId;
    /**
     * The view type is stored per instance but always holds the same constant.
     */
    public final RecyclerViewItemType itemType = RecyclerViewItemType.DOUBLE_TEXT_VIEW;
    public TitleContentDataSet primaryText;
    public TitleContentDataSet secondaryText;
    public String subtitle;
    public boolean isSelected;

    public DoubleTextItem(LoanPaymentField id, TitleContentDataSet primaryText, TitleContentDataSet secondaryText, String subtitle)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // The cast to T is unchecked. If T is not a type the LoanPaymentField argument satisfies,
        // code that reads itemId as T fails with ClassCastException.
        itemId = (T) id;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.subtitle = subtitle;
        isSelected = false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return itemType;
    }

}
