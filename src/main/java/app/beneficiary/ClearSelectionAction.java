/*
 * Empties and disables the read-only field of the view model's form, then posts a list holding
 * only that field so its observers redraw it.
 */
package app.beneficiary;

import api.ItemType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final NewBeneficiaryViewModel $fragment;

    public ClearSelectionAction(NewBeneficiaryViewModel newBeneficiaryViewModel) {
        super(0);
        this.$fragment = newBeneficiaryViewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        // This acts only when the field has text, so calling it on a field that is already empty
        // posts nothing.
        if (this.$fragment.form.readOnlyField.text != null) {
            this.$fragment.form.readOnlyField.setText(null);
            this.$fragment.form.readOnlyField.enabled = false;
            this.$fragment.getItems().postValue(kotlin.collections.CollectionsKt.listOf(new ItemType[]{this.$fragment.form.readOnlyField}));
        }
        return kotlin.Unit.INSTANCE;
    }
}
