/*
 * Configures PaymentFormBase for one of three transfers, chosen by formType. 1 means a transfer
 * between the user's own accounts, 2 a deposit withdrawal, and any other value a transfer by
 * mobile phone. The constructor sets the transfer type and item order once, and the getters return
 * them unchanged. The deposit withdrawal and phone transfer cases also prefill the purpose input.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import app.listitems.TextInputItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

public final class TransferFormState extends PaymentFormBase {

    public final int formType;
    public final TransferType transferType;
    public final ArrayList items;

    /**
     * Every branch returns the same field, so the result is whatever the constructor stored for
     * formType.
     */
    @Override
    public final TransferType getTransferType() {
        switch (this.formType) {
            case 1:
                return this.transferType;
            case 2:
                return this.transferType;
            default:
                return this.transferType;
        }
    }

    @Override
    public final ArrayList getItems() {
        switch (this.formType) {
            case 1:
                return this.items;
            case 2:
                return this.items;
            default:
                return this.items;
        }
    }

    /**
     * Example: new TransferFormState(2) gives DEPOSIT_WITHDRAWAL with the source row labelled as a
     * deposit, while new TransferFormState(7) gives a mobile phone transfer.
     */
    public TransferFormState(int formType) {
        this.formType = formType;
        switch (this.formType) {
            case 1:
                // This case has no purpose row and no prefill, and its list ends with the date and
                // confirm rows.
                this.transferType = TransferType.BETWEEN_MY_ACCOUNTS;
                this.items = CollectionsKt.arrayListOf(
                        getHeaderItem(), getSourceAccountItem(), directionItem, destinationAccountItem, detailsHeader, getAmountItem(), exchangeRateItem, commissionItem,
                        this.dateItem, this.confirmButton
                );

                break;
            case 2:
                this.transferType = TransferType.DEPOSIT_WITHDRAWAL;
                this.sourceAccountItem.position = R.string.deposit;
                // The date item is labelled as the execution date.
                this.dateItem.limit = R.string.execution_date;
                this.items = CollectionsKt.arrayListOf(
                        getHeaderItem(), this.sourceAccountItem, directionItem, destinationAccountItem, detailsHeader, getAmountItem(),
                        this.dateItem,
                        this.confirmButton
                );

                {
                    // transferType has already been assigned above, so getTransferType returns
                    // DEPOSIT_WITHDRAWAL here. The fixed replenishment text is used whenever any
                    // default resource exists.
                    Number purposeRes = this.getTransferType().getPurposeDefaultString();

                    if (purposeRes != null) {

                        TextInputItem<PaymentFormField> purposeInput = this.purposeInput;
                        purposeInput.setText(VTBApp.Companion.getString(R.string.Deposit_Replenishment));
                    }
                }

                break;
            default:
                this.transferType = TransferType.TRANSFER_BY_MOBILE_PHONE;
                this.items = CollectionsKt.arrayListOf(
                        getHeaderItem(), getSourceAccountItem(), phoneNumberInput, detailsHeader, recipientNameItem, recipientOperatorItem, getAmountItem(),
                        this.purposeInput, this.confirmButton
                );

                {
                    // Only this case lists the purpose input, which is filled from the phone
                    // transfer type's own default resource.
                    Number purposeRes = this.getTransferType().getPurposeDefaultString();

                    if (purposeRes != null) {

                        int res = purposeRes.intValue();
                        TextInputItem<PaymentFormField> purposeInput = this.purposeInput;
                        purposeInput.setText(VTBApp.Companion.getString(res));
                    }
                }

        }
    }
}
