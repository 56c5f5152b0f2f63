/*
 * Assembles the within-bank transfer form from inherited PaymentFormBase fields in a fixed 19-item
 * order. The order includes card-number and found-beneficiary items as well as scheduling and
 * template items. The constructor adjusts two inherited items before placing them, builds items
 * from the array, then prefills purposeInput with the transfer type's default purpose when one
 * exists.
 */
package app.payment;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

import api.ItemType;
import kotlin.collections.CollectionsKt;

final public class WithinBankTransferScreen extends PaymentFormBase {
    public final TransferType transferType = TransferType.WITHIN_BANK;
    public final ArrayList<ItemType> items;

    public WithinBankTransferScreen() {
        ItemType[] formItems = new ItemType[19];
        formItems[0] = getHeaderItem();
        formItems[1] = getFromAccountItem();
        formItems[2] = arrowIcon;
        formItems[3] = selectBeneficiaryItem;
        formItems[4] = selectBeneficiaryTypeItem;
        formItems[5] = beneficiaryCardNumberInput;
        // Each screen sets the account input's limit resource itself; this one uses the
        // account-owner string.
        beneficiaryAccountInput.limit = R.string.account_owner;
        formItems[6] = beneficiaryAccountInput;
        formItems[7] = saveBeneficiaryItem;
        // The found-beneficiary item is set read-only and multiline on this screen.
        beneficiaryFoundItem.readOnly = true;
        beneficiaryFoundItem.multiline = true;
        formItems[8] = beneficiaryFoundItem;
        formItems[9] = amountInput;
        formItems[10] = getCommissionInfoItem();
        formItems[11] = executionDateItem;
        formItems[12] = descriptionInput;
        // The execution-date option, frequency and repeat range follow the description and come
        // before template saving.
        formItems[13] = executionDateOptionItem;
        formItems[14] = frequencyOptionsItem;
        formItems[15] = repeatedPaymentRangeItem;
        formItems[16] = saveTemplateItem;
        formItems[17] = purposeInput;
        formItems[18] = submitButton;
        items = CollectionsKt.arrayListOf(formItems);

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
