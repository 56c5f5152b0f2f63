/*
 * Builds the budgetary transfer payment form on top of PaymentFormBase, adding a region tax code
 * drop-down and a hidden account name field. The instance initializers run after the base
 * constructor, so they can reuse base items such as the description and purpose inputs. They also
 * fix the order of the items shown on screen. The purpose text is prefilled in English from the
 * transfer type's default resource.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import api.ItemType;
import app.listitems.DropDownItem;
import app.listitems.TextInputItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.Locale;

public final class BudgetaryTransferState extends PaymentFormBase {

    public final TransferType transferType = TransferType.BUDGETARY;
    public final DropDownItem<PaymentFormField> amountField;
    public final TextInputItem<PaymentFormField> accountNameField;
    public final ArrayList<ItemType> items;

    @Override
    public final TextInputItem<PaymentFormField> getAccountNameField() {
        return this.accountNameField;
    }

    /**
     * Returns the same item as getAccountNameField, so both accessors always refer to one object.
     */
    public final TextInputItem<PaymentFormField> getBeneficiaryValidation() {
        return this.accountNameField;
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
        String regionTaxCodesTitle = VTBApp.Companion.getString(R.string.region_tax_codes);
        amountField = new DropDownItem<PaymentFormField>(PaymentFormField.REGION_TAX_CODES, regionTaxCodesTitle, false);
        TextInputItem<PaymentFormField> accountNameInput = new TextInputItem<PaymentFormField>(PaymentFormField.BENEFICIARY_FOUND_READ_ONLY, null, null, 0, 500, true, false, false, null, 8030);
        accountNameInput.hintText = VTBApp.Companion.getString(R.string.account_name);
        accountNameInput.changeable = true;
        // The field starts hidden but stays in the item list, so only its visible flag has to
        // change to show it.
        accountNameInput.visible = false;
        accountNameField = accountNameInput;
        TextInputItem descriptionInput = this.descriptionInput;
        // For this transfer type the description becomes a multi-line field of at most 135
        // characters.
        descriptionInput.maxLength = 135;
        descriptionInput.multiline = true;
        descriptionInput.singleLine = false;
        // The order of this list is the on-screen order, so the tax code drop-down comes after the
        // amount, exchange rate and commission rows.
        items = CollectionsKt.arrayListOf(
                getHeaderItem(), getSourceAccountItem(), directionItem, this.beneficiaryAccountInput, beneficiarySearchItem,
                treasuryAccountItem, accountNameField, beneficiaryTaxCodeInput,
                descriptionInput, detailsHeader, getAmountItem(), exchangeRateItem, commissionItem, amountField,
                purposeInput, confirmButton
        );
    }
    {
        // The transferType field initializer appears earlier in the class, so it already holds
        // BUDGETARY when this block reads it.
        Number purposeRes = this.transferType.getPurposeDefaultString();

        if (purposeRes != null) {
            int res = purposeRes.intValue();
            // The text is loaded in English whatever the device language, unlike the other forms,
            // which call getString.
            purposeInput.setText(VTBApp.Companion.getLocalizedString(res, Locale.ENGLISH));
        }
    }


}
