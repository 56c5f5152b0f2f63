/*
 * Builds a money-transfer form on PaymentFormBase in one of two layouts chosen by mode. Mode 1
 * gives a local-bank transfer with a save-beneficiary option and payment date, commission, total
 * and save-template items. Any other mode gives a card-to-card transfer with a multiline
 * additional-info field and a card fee item. getItems and getTransferType return the values fixed
 * in the constructor, whatever the mode.
 */
package app.payment;

import api.ItemType;
import app.listitems.TextInputItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.vtbarmenia.R;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class TransferForm extends PaymentFormBase {

    public final int mode;
    public final TransferType transferType;
    public final ArrayList<ItemType> items;

    @Override
    public final ArrayList<ItemType> getItems() {
        switch (this.mode) {
            case 0: {
                return this.items;
            }
            default: {
                return this.items;
            }
        }
    }

    @Override
    public final TransferType getTransferType() {
        switch (this.mode) {
            case 0: {
                return this.transferType;
            }
            default: {
                return this.transferType;
            }
        }
    }

    /**
     * Only mode 1 is tested, so 0, 2 or a negative value all select the card-to-card layout.
     */
    public TransferForm(int mode) {
        this.mode = mode;

        if (mode == 1) {
            // transferType must be assigned before the getTransferType call below, which reads
            // this field to find the default purpose text.
            this.transferType = TransferType.LOCAL_BANKS;

            TextInputItem detailsField = beneficiaryDetailsField;
            VTBApp app = VTBApp.instance;
            detailsField.hintText = VTBApp.Companion.getString(R.string.bank_name);

            // The local-bank list passes Boolean.TRUE to getSaveBeneficiaryItem; the card list
            // leaves that item out.
            ItemType[] itTypeArray = new ItemType[]{getHeaderItem(), getFromAccountItem(), toSectionHeader, beneficiaryPicker, beneficiaryTypePicker, getSaveBeneficiaryItem(Boolean.TRUE), beneficiaryAccountItem, detailsField, beneficiaryNameField, amountItem, getExchangeRateItem(), paymentDateItem, commissionItem, totalAmountItem, saveTemplateOption, purposeField, nextButton};

            items = CollectionsKt.arrayListOf(itTypeArray);

            Number purposeDefaultString = getTransferType().getPurposeDefaultString();

            if (purposeDefaultString != null) {
                int resId = purposeDefaultString.intValue();
                purposeField.setValue(VTBApp.Companion.getString(resId));
            }

            // Passes the selected account's currency code to updateCurrency, or an empty string
            // when there is no account or no code.
            AccountModel account = getFromAccountItem().selectedAccount;
            String code = null;

            if (account != null) {
                code = account.getCurrencyCode();
            }
            if (code == null) {
                code = "";
            }

            updateCurrency(code);

        } else {

            this.transferType = TransferType.CARD_TO_CARD_PAYMENT;

            beneficiaryAccountItem.limit = R.string.beneficiary_card_number;

            TextInputItem detailsField = beneficiaryDetailsField;
            VTBApp app = VTBApp.instance;
            detailsField.hintText = VTBApp.Companion.getString(R.string.card_owner);
            // In this layout the details item is enabled and relabelled as the card owner.
            detailsField.enabled = true;

            TextInputItem infoField = additionalInfoField;
            // Switches the additional-info input from single-line to multiline.
            infoField.singleLine = false;
            infoField.multiline = true;

            ItemType[] itTypeArray = new ItemType[]{getHeaderItem(), getFromAccountItem(), toSectionHeader, beneficiaryPicker, beneficiaryTypePicker, beneficiaryAccountItem, detailsField, beneficiaryNameField, infoField, amountItem, getExchangeRateItem(), cardFeeItem, purposeField, nextButton};

            items = CollectionsKt.arrayListOf(itTypeArray);

            // Unlike the local-bank branch, this branch runs no currency update.
            Number purposeDefaultString = getTransferType().getPurposeDefaultString();

            if (purposeDefaultString != null) {
                int resId = purposeDefaultString.intValue();
                purposeField.setValue(VTBApp.Companion.getString(resId));
            }

        }


    }
}
