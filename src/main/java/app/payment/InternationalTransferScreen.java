/*
 * Assembles the international transfer form from fields inherited from PaymentFormBase, fixing
 * their order in items and presetting several values. The constructor fills a 24-slot array and
 * copies it into items. It then applies defaults: the commission account from the session, a
 * purpose text when the transfer type supplies one, the currency of the selected source account,
 * and a fixed commission type. getItems and getTransferType return these results.
 */
package app.payment;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

import api.ItemType;
import app.session.SessionManager;
import kotlin.collections.CollectionsKt;

final public class InternationalTransferScreen extends PaymentFormBase {
    public final TransferType transferType = TransferType.INTERNATIONAL;
    public final ArrayList<ItemType> items;

    public InternationalTransferScreen() {
        ItemType[] formItems = new ItemType[24];
        formItems[0] = getHeaderItem();
        formItems[1] = getFromAccountItem();
        formItems[2] = arrowIcon;
        formItems[3] = selectBeneficiaryItem;
        formItems[4] = selectBeneficiaryTypeItem;
        formItems[5] = getRecipientTypeItem(false);
        formItems[6] = residenceItem;
        formItems[7] = bicItem;
        formItems[8] = intermediaryBankBicInput;
        formItems[9] = correspondentAccountInput;
        // Each screen sets its own beneficiary account input's limit resource; here it gets the
        // account hint string.
        beneficiaryAccountInput.limit = R.string.beneficiary_account_hint;
        formItems[10] = beneficiaryAccountInput;
        formItems[11] = beneficiaryNameInput;
        formItems[12] = regionTaxCodesItem;
        formItems[13] = kppInput;
        formItems[14] = nhhInput;
        formItems[15] = saveBeneficiaryItem;
        formItems[16] = amountInput;
        formItems[17] = getCommissionInfoItem();
        formItems[18] = commissionTypeItem;
        // Requires an initialised session, otherwise the constructor throws IllegalStateException
        // before items is set.
        SessionManager session = SessionManager.instance;
        if (session == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        // Preselects the session's default account for international transfers as the commission
        // account.
        accountForCommissionItem.setSelectedAccount(session.getDefaultAccountForTransfer(transferType));
        formItems[19] = accountForCommissionItem;
        formItems[20] = infoToRecipientInput;
        formItems[21] = descriptionInput;
        formItems[22] = purposeInput;
        formItems[23] = submitButton;
        items = CollectionsKt.arrayListOf(formItems);
        // Only transfer types with a default purpose resource prefill purposeInput; otherwise it
        // keeps its prior value.
        Number paymentPurposeStringRes = transferType.getPurposeDefaultString();
        if (paymentPurposeStringRes != null) {
            int resId = paymentPurposeStringRes.intValue();
            purposeInput.setValue(VTBApp.Companion.getString(resId));
        }
        AccountModel selectedAccount = getFromAccountItem().selectedAccount;
        String currencyCode;
        // With no selected source account, or one without a currency code, an empty code is passed
        // to updateCurrency.
        if (selectedAccount == null || (currencyCode = selectedAccount.getCurrencyCode()) == null) {
            currencyCode = "";
        }
        updateCurrency(currencyCode);
        // The commission type starts on the fixed value labelled OUR.
        commissionTypeItem.setSelectedValue(new DropDownValueModel("BANK-REF-COMMISSION-TYPE-OUR        ", "OUR"));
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
