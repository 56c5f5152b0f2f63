/*
 * Configures PaymentFormBase for topping up a deposit. The destination account row is relabelled
 * as a deposit and repeat scheduling is switched off. Deposit term, rate, end date and info rows
 * follow the amount. Three instance initializers run in source order after the base constructor,
 * and the last one seeds the amount's currency from the source account.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import api.ItemType;
import app.listitems.TextInputItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

public final class DepositReplenishmentState extends PaymentFormBase {

    public final TransferType transferType = TransferType.DEPOSIT_REPLENISHMENT;
    public final ArrayList<ItemType> items;

    {
        // Keeps the base destination item and only changes its label resource.
        this.destinationAccountItem.position = R.string.deposit;
        // Without an execution option row a replenishment is never repeated.
        repeatedPaymentRangeItem.enabled = false;
        items = CollectionsKt.arrayListOf(new ItemType[]{getHeaderItem(), sourceAccountItem, directionItem, this.destinationAccountItem, detailsHeader, getAmountItem(), depositTermItem, depositRateItem, depositEndDateItem, depositInfoItem, confirmButton});
    }

    @Override
    public final ArrayList<ItemType> getItems() {
        return this.items;
    }

    @Override
    public final TransferType getTransferType() {
        return this.transferType;
    }

    {
        Number purposeRes = this.transferType.getPurposeDefaultString();
        if (purposeRes != null) {
            TextInputItem<PaymentFormField> purposeInput = this.purposeInput;
            // The fixed replenishment text is used whenever the transfer type has any default
            // purpose resource.
            purposeInput.setText(VTBApp.Companion.getString(R.string.Deposit_Replenishment));
        }
    }
{
    AccountModel sourceAccount;
    // The amount starts with no value, in the source account's currency. If there is no source
    // account, the currency is null.
    this.getAmountItem().setAmount(new Amount(null, (sourceAccount = this.getSourceAccount()) != null ? sourceAccount.getCurrencyCode() : null, null));
}
}
