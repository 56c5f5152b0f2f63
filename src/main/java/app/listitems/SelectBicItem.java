/*
 * Selection field of type SELECT_BIC holding the chosen value string and a hint, with a
 * title/subtitle source fixed at construction; getInput returns the chosen value, so the inherited
 * validation sees null until a choice is made.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import app.model.TitleSubtitleData;
import app.payment.PaymentFormField;

public final class SelectBicItem<T extends ItemId> extends ValidatedField {
    public String value;
    public String hint;
    public final TitleSubtitleData source;

    public SelectBicItem(PaymentFormField id, TitleSubtitleData source) {
        super(id);
        this.source = source;
    }

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_BIC;
    }
}
