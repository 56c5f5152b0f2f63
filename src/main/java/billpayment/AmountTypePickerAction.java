/*
 * Handles a choice from the amount-type picker on the bill-payment review screen. The picked title
 * is mapped to an AmountType, the matching radio option in the view model's form state is checked,
 * and the exchange-rate and amount rows are shown or hidden to suit that type. All changes go to
 * the BillPaymentViewModel reached through the fragment given to the constructor, so that fragment
 * must already have its view model when invoke runs.
 */
package billpayment;

import utils.ArrayUtils;
import app.model.RadioButtonOption;
import app.payment.ScheduledPaymentField;
import app.payment.ScheduledPaymentForm;
import com.teltevo.nativeapp.data.models.constants.AmountType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class AmountTypePickerAction extends Lambda implements Function1 {
    public final BillPaymentReviewFragment fragment;

    public AmountTypePickerAction(BillPaymentReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null title throws here, so every caller has to pass a string.
        Intrinsics.checkNotNullParameter(it, "pickedOption");
        AmountType amountType = AmountType.Companion.byTitle(it);
        // A title that byTitle does not recognise leaves the form and the continue button
        // untouched; Unit is still returned.
        if (amountType != null) {
            int i = BillPaymentReviewFragment.DEFAULT_VALUE;
            BillPaymentViewModel utilityBillPaymentViewModel = this.fragment.getViewModel();
            Object obj2;
            AccountModel selectedAccount = utilityBillPaymentViewModel.formState.fromAccount.selectedAccount;
            // With no selected account the comparison is null against "AMD", which is false, so
            // the exchange-rate row can appear for SPECIFIC before any account is chosen.
            boolean isAmd = Intrinsics.areEqual(selectedAccount != null ? selectedAccount.getCurrencyCode() : null, "AMD");
            boolean showAmountToBePaid = false;
            // Example: an account in "USD" with SPECIFIC gives true; an account in "AMD" gives
            // false for any type.
            boolean showExchangeRate = !isAmd && amountType == AmountType.SPECIFIC;
            // Linear search for the first option whose optionTitle equals the type's option title;
            // obj2 stays null when nothing matches. Only the match is set checked here, and other
            // options keep their isChecked value.
            Iterator it2 = utilityBillPaymentViewModel.formState.amountType.options.optionsList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                Object next = it2.next();
                if (Intrinsics.areEqual(((RadioButtonOption) next).optionTitle, amountType.getOptionTitle())) {
                    obj2 = next;
                    break;
                }
            }
            RadioButtonOption amountTypeOption = (RadioButtonOption) obj2;
            if (amountTypeOption != null) {
                amountTypeOption.isChecked = true;
            }
            ScheduledPaymentForm scheduledPaymentForm = utilityBillPaymentViewModel.formState;
            // Copies the form's stored amount back into the amount input, so the field shows that
            // amount after the switch.
            scheduledPaymentForm.amountInput.setAmount(scheduledPaymentForm.amount);
            ArrayUtils.setItemEnabled(utilityBillPaymentViewModel.formState.items, ScheduledPaymentField.EXCHANGE_RATE, showExchangeRate);
            ScheduledPaymentField scheduledPaymentField = ScheduledPaymentField.AMOUNT;
            if (amountType == AmountType.SPECIFIC) {
                showAmountToBePaid = true;
            }
            // The AMOUNT row is enabled only for SPECIFIC and disabled for every other recognised
            // type.
            ArrayUtils.setItemEnabled(utilityBillPaymentViewModel.formState.items, scheduledPaymentField, showAmountToBePaid);
            utilityBillPaymentViewModel.getContinueEnabled().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
