/*
 * Resets the form's derived state on every change to the listened text. It empties and disables
 * the read-only field, drops a verified input back to not verified, and posts the field for
 * redraw.
 */
package app.beneficiary;

import api.ItemType;

import app.amountinput.VerificationStatus;

import app.listitems.ValidatedInputItem;

import app.payment.BeneficiaryField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetVerificationListener extends Lambda<kotlin.Unit> implements Function1<String, kotlin.Unit> {
    public final NewBeneficiaryViewModel $fragment;
    public final ValidatedInputItem<BeneficiaryField> $inputState;

    public ResetVerificationListener(NewBeneficiaryViewModel newBeneficiaryViewModel, ValidatedInputItem<BeneficiaryField> validatedInputItem) {
        super(1);
        this.$fragment = newBeneficiaryViewModel;
        this.$inputState = validatedInputItem;
    }

    @Override
    public final kotlin.Unit invoke(String it) {
        // The text must be non-null, but its value has no effect on what is reset.
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike ClearSelectionAction, this runs even when the field is already empty, so each
        // change posts an update.
        this.$fragment.form.readOnlyField.setText(null);
        this.$fragment.form.readOnlyField.enabled = false;
        // Only VERIFIED is downgraded; any other status is kept as it is.
        if (this.$inputState.verificationStatus == VerificationStatus.VERIFIED) {
            this.$inputState.verificationStatus = VerificationStatus.NOT_VERIFIED;
        }
        this.$fragment.getItems().postValue(kotlin.collections.CollectionsKt.listOf(new ItemType[]{this.$fragment.form.readOnlyField}));
        return kotlin.Unit.INSTANCE;
    }
}
