/*
 * Applies a beneficiary validation response to the form. It stores the currency code, marks the
 * account number verified, fills and enables the read-only field with a name, and posts both items
 * for redraw.
 */
package app.beneficiary;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse;

import kotlin.jvm.internal.Lambda;

import api.ItemType;

import app.amountinput.VerificationStatus;

public final class ValidationResultHandler extends Lambda<kotlin.Unit> implements Function1<BeneficiaryValidationResponse, kotlin.Unit> {
    public final NewBeneficiaryViewModel $fragment;

    public ValidationResultHandler(NewBeneficiaryViewModel newBeneficiaryViewModel) {
        super(1);
        this.$fragment = newBeneficiaryViewModel;
    }

    @Override
    public final kotlin.Unit invoke(BeneficiaryValidationResponse it) {
        // A null response leaves currencyCode null, yet the account number is still marked
        // verified on the next line.
        this.$fragment.currencyCode = it != null ? it.getCurrencyCode() : null;
        this.$fragment.form.accountNumberInput.verificationStatus = VerificationStatus.VERIFIED;
        // Owner name if present, otherwise the bank name
        String ownerName = it != null ? it.getOwnerName() : null;
        // If the response is null, or it has neither an owner name nor a bank name, the field's
        // text becomes null.
        this.$fragment.form.readOnlyField.setText(ownerName != null ? ownerName : it != null ? it.getBankName() : null);
        this.$fragment.form.readOnlyField.enabled = true;
        this.$fragment.getItems().postValue(kotlin.collections.CollectionsKt.listOf(new ItemType[]{this.$fragment.form.accountNumberInput, this.$fragment.form.readOnlyField}));
        return kotlin.Unit.INSTANCE;
    }
}
