package app.beneficiary;

import api.ItemType;

import app.amountinput.VerificationStatus;

import app.listitems.ValidatedInputItem;

import app.payment.BeneficiaryField;

import cg.Function1;

import dg.Intrinsics;
import dg.Lambda;

/**
 * Runs on each edit of the validated input: clears the looked-up name and drops a prior VERIFIED
 * status.
 */
public final class ResetVerificationListener extends Lambda implements Function1<String, rf.Unit> {
    public final NewBeneficiaryViewModel $fragment;
    public final ValidatedInputItem<BeneficiaryField> $inputState;

    public ResetVerificationListener(NewBeneficiaryViewModel newBeneficiaryViewModel, ValidatedInputItem<BeneficiaryField> validatedInputItem) {
        super(1);
        this.$fragment = newBeneficiaryViewModel;
        this.$inputState = validatedInputItem;
    }

    @Override
    public final rf.Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$fragment.form.readOnlyField.setText(null);
        this.$fragment.form.readOnlyField.enabled = false;
        // Only VERIFIED is reset; any other status is left as it is.
        if (this.$inputState.verificationStatus == VerificationStatus.VERIFIED) {
            this.$inputState.verificationStatus = VerificationStatus.NOT_VERIFIED;
        }
        // Posts just the read-only field so the list refreshes that row.
        this.$fragment.getItems().k(a3.b_2.k(new ItemType[]{this.$fragment.form.readOnlyField}));
        return rf.Unit.INSTANCE;
    }
}
