/*
 * Lays out a loan repayment form on top of PaymentFormBase, adding a credit-code input and a
 * disabled bank-name field between the base form's recipient header and amount items. getItems
 * returns the list fixed in the constructor. getTransferType raises an exception with an
 * obsolete-flow message instead of returning a type.
 */
package app.payment;

import api.ItemType;
import app.listitems.TextInputItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class LoanPaymentForm extends PaymentFormBase {

    // More fields come from PaymentFormBase
    public final ArrayList<ItemType> items;

    public LoanPaymentForm() {

        TextInputItem<CreditField> creditCodeField = new TextInputItem<>(CreditField.CREDIT_CODE, null, null, 0, 16, false, true, false, null, 7902);
        VTBApp app = VTBApp.instance;
        // The label argument is passed as null, and the hint comes from the credit_code string
        // resource instead.
        creditCodeField.hintText = VTBApp.Companion.getString(R.string.credit_code);

        TextInputItem<CreditField> bankNameField = new TextInputItem<>(CreditField.BANK_NAME, null, null, 0, 0, true, false, false, null, 8062);
        bankNameField.enabled = false;
        bankNameField.hintText = VTBApp.Companion.getString(R.string.bank_name);

        this.items = CollectionsKt
                .arrayListOf(getHeaderItem(), getFromAccountItem(), toSectionHeader, creditCodeField, bankNameField, amountItem, getExchangeRateItem(), loanDetailsItem, purposeField, nextButton);

        Number purposeDefaultString = getTransferType().getPurposeDefaultString();
        if (purposeDefaultString != null) {
            int resId = purposeDefaultString.intValue();
            purposeField.setValue(VTBApp.Companion.getString(resId));
        }

    }

    @Override
    public ArrayList<ItemType> getItems() {
        return this.items;
    }

    @Override
    public TransferType getTransferType() {
        throw sneakyThrow(new Exception("Obsolete flow! OTHER_BANK_LOAN_PAYMENT"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at the call site, so
        // the checked Exception passes up without a throws clause. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
