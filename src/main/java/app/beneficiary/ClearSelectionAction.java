package app.beneficiary;

import api.ItemType;

import cg.Function0;

import dg.Lambda;

/**
 * Clears the looked-up name and disables the field, only if text is present.
 */
public final class ClearSelectionAction extends Lambda implements Function0<rf.Unit> {
    public final NewBeneficiaryViewModel $fragment;

    public ClearSelectionAction(NewBeneficiaryViewModel newBeneficiaryViewModel) {
        super(0);
        this.$fragment = newBeneficiaryViewModel;
    }

    @Override
    public final rf.Unit invoke() {
        // Skipping when already empty avoids posting an unchanged row.
        if (this.$fragment.form.readOnlyField.text != null) {
            this.$fragment.form.readOnlyField.setText(null);
            this.$fragment.form.readOnlyField.enabled = false;
            this.$fragment.getItems().k(a3.b_2.k(new ItemType[]{this.$fragment.form.readOnlyField}));
        }
        return rf.Unit.INSTANCE;
    }
}
