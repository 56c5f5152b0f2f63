/*
 * Loan payment option field with an optional label resource; its input is the selected value
 * string.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import app.payment.LoanPaymentField;

public final class SelectLoanPayOptionItem<T extends ItemId> extends ValidatedField {
    public String value;
    public final Integer labelRes;

    public SelectLoanPayOptionItem(LoanPaymentField id, Integer labelRes) {
        super(id);
        this.labelRes = labelRes;
    }

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Clearing applies only to non-empty values, so a null or empty value keeps the previous
     * error; unlike TextInputItem.setText, no listener is called and equal values are not skipped.
     */
    public final void setValue(String value) {
        this.value = value;
        if (value != null && value.length() > 0) {
            errorMessage = null;
        }
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_LOAN_PAY_OPTION;
    }
}
