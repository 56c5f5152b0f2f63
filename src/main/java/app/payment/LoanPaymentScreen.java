/*
 * Assembles the loan repayment form. It combines a disclaimer banner, the inherited source and
 * target account items, loan-specific fields tagged with LoanPaymentField, and the inherited
 * amount, commission, date, purpose and submit items. The constructor creates each loan field and
 * presets its value and flags. It then fixes the display order in items and finally fills
 * purposeInput from the transfer type's default purpose, if there is one. getItems and
 * getTransferType return these results.
 */
package app.payment;

import app.listitems.SelectableAccountItem;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

import api.ItemType;
import app.amountinput.InputType;
import app.listitems.BeneficiaryValidationItem;
import app.listitems.DisclaimerItem;
import app.listitems.DisclaimerItem2;
import app.listitems.DoubleTextItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectLoanPayOptionItem;
import app.listitems.TextInputItem;
import app.listitems.TitleContentDataSet;
import app.model.RadioButtonOption;
import app.model.RadioButtonPickerData;
import kotlin.collections.CollectionsKt;

final public class LoanPaymentScreen extends PaymentFormBase {
    public final TransferType transferType = TransferType.LOAN_PAYMENT;
    public final RadioButtonPickerItem<LoanPaymentField> loanTypeField;
    /**
     * Refers to the same object as the inherited toAccountItem, which also appears in items, so
     * either name changes the same item.
     */
    public final SelectableAccountItem<PaymentFormField> loanItem = toAccountItem;
    public final SelectLoanPayOptionItem<LoanPaymentField> payButton;
    public final TextInputItem<LoanPaymentField> exchangeRateField;
    public final TextInputItem<LoanPaymentField> mainAmountField;
    public final TextInputItem<LoanPaymentField> nextPaymentDateField;
    public final DisclaimerItem<LoanPaymentField> disclaimerField;
    public final BeneficiaryValidationItem<LoanPaymentField> creditCodeField;
    public final TextInputItem<LoanPaymentField> bankNameField;
    public final DoubleTextItem<LoanPaymentField> repaymentFieldsField;

    public final ArrayList<ItemType> items;

    public LoanPaymentScreen() {
        // Placed first in items, ahead of the header.
        DisclaimerItem2<LoanPaymentField> disclaimerNotification = new DisclaimerItem2<>(
                LoanPaymentField.DISCLAIMER_NOTIFICATION,
                VTBApp.Companion.getString(R.string.disclaimer_notification)
        );

        // Two options: the first is created selected and the second is not, and loanTypeField's
        // value is later set to the first option's title to match.
        RadioButtonOption[] radioOptions = new RadioButtonOption[2];
        LoanPaymentType loanPaymentType = LoanPaymentType.LOAN_PAYMENT_TYPE;

        radioOptions[0] = new RadioButtonOption(loanPaymentType.getOptionTitle(), true, 4);
        radioOptions[1] = new RadioButtonOption(LoanPaymentType.OTHER_BANK_LOAN_PAYMENT_TYPE.getOptionTitle(), false, 6);
        List radioOptionsList = CollectionsKt.listOf(radioOptions);


        // The picker's title resource and option list are bundled in the data object passed to the
        // item.
        RadioButtonPickerData loanTypeFieldData = new RadioButtonPickerData(R.string.loan_payment_type, radioOptionsList);
        loanTypeField = new RadioButtonPickerItem<>(LoanPaymentField.LOAN_PAYMENT_OPTION, loanTypeFieldData);
        loanTypeField.setValue(loanPaymentType.getOptionTitle());

        payButton = new SelectLoanPayOptionItem<>(LoanPaymentField.LOAN_PAY_OPTION, R.string.pay);
        // The pay option is optional and starts with no value.
        payButton.required = false;
        payButton.setValue(null);

        // The rate and main amount fields start at zero text and are marked required; changed is
        // cleared last, after setValue, so whatever setValue did to that flag is undone.
        exchangeRateField = new TextInputItem<>(LoanPaymentField.EXCHANGE_RATE_INFO, R.string.exchange_rate, null, 0, 0, true, false, false, null, 8058);
        exchangeRateField.setValue("0.00");
        exchangeRateField.required = true;
        exchangeRateField.changed = false;

        mainAmountField = new TextInputItem<>(LoanPaymentField.MAIN_AMOUNT, R.string.main_amount_loan_payment, null, 0, 0, true, false, false, null, 8058);
        mainAmountField.setValue("0.0");
        mainAmountField.required = true;
        mainAmountField.changed = false;

        // The date field has no preset value but is required and carries a calendar icon.
        nextPaymentDateField = new TextInputItem<>(LoanPaymentField.NEXT_PAYMENT_DATE, R.string.next_payment_date, null, 0, 0, true, false, false, R.drawable.ic_calendar, 6010);
        nextPaymentDateField.required = true;
        nextPaymentDateField.changed = false;


        // The disclaimer item only has its changed flag cleared; no value is set on it.
        disclaimerField = new DisclaimerItem<>(
                LoanPaymentField.DISCLAIMER
        );


        disclaimerField.changed = false;

        VTBApp.Companion.getString(R.string.credit_code);
        creditCodeField = new BeneficiaryValidationItem<>(
                LoanPaymentField.CREDIT_CODE,
                R.string.credit_code,
               16,
                true,
                2
        );

        // The credit code starts empty and unchanged, with plain text input.
        creditCodeField.setValue("");
        creditCodeField.changed = false;
        creditCodeField.inputType = InputType.TEXT;

        // The bank name field has no label resource; its prompt comes from hintText instead.
        bankNameField = new TextInputItem<>(LoanPaymentField.BANK_NAME, null, null, 0, 0, true, false, false, null, 8062);
        bankNameField.changed = false;
        bankNameField.hintText = VTBApp.Companion.getString(R.string.credit_owner);

        // Pairs two titled repayment values with a notice string.
        repaymentFieldsField = new DoubleTextItem<>(
                LoanPaymentField.REPAYMENT_FIELDS,
                new TitleContentDataSet(
                        VTBApp.Companion.getString(R.string.repayment_amount)),
                new TitleContentDataSet(
                        VTBApp.Companion.getString(R.string.actual_repayment_amount)),
                VTBApp.Companion.getString(R.string.loan_payment_repayment_notice)
        );

        // This order is the form order: the notification first, then the header and accounts, the
        // loan fields, amounts, commission and date, purpose and submit, and the disclaimer last.
        items = CollectionsKt.arrayListOf(
                disclaimerNotification,
                getHeaderItem(),
                getFromAccountItem(),
                arrowIcon,
                loanTypeField,
                toAccountItem,
                creditCodeField,
                bankNameField,
                amountInput,
                payButton,
                exchangeRateField,
                mainAmountField,
                nextPaymentDateField,
                repaymentFieldsField,
                getCommissionInfoItem(),
                executionDateItem,
                purposeInput,
                submitButton,
                disclaimerField
        );

        // Runs after items is built; purposeInput is the same object already placed in the list,
        // so the default still reaches it.
        Number paymentPurposeStringRes = transferType.getPurposeDefaultString();
        if (paymentPurposeStringRes != null) {
            int resId = paymentPurposeStringRes.intValue();
            purposeInput.setValue(VTBApp.Companion.getString(resId));
        }
    }

    @Override
    public ArrayList<ItemType> getItems() {
        return items;
    }

    @Override
    public TransferType getTransferType() {
        return transferType;
    }
}
