/*
 * Dialog click listener that applies the option picked in a drop-down dialog to the form's
 * drop-down field with the same id. It also records the option's id in the view model's
 * dynamicFields under that field id and enables the confirm button.
 */
package billpayment;

import android.content.DialogInterface;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;

import api.ValidatedField;
import app.ui.select.DropDownAdapter;
import app.listitems.DropDownItem;

public final class DropDownClickListener implements DialogInterface.OnClickListener {
    public final DropDownAdapter $dialog;

    public final BillPaymentReviewFragment owner;

    public final String $dropDownId;

    public DropDownClickListener(DropDownAdapter $dialog, BillPaymentReviewFragment owner, String $dropDownId) {
        this.$dialog = $dialog;
        this.owner = owner;
        this.$dropDownId = $dropDownId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedIndex) {
        // The dialog's index is mapped back through the same adapter that filled the list. A null
        // option makes the click do nothing at all.
        DropDownValueModel selectedValue = (DropDownValueModel) this.$dialog.getItem(selectedIndex);
        if (selectedValue != null) {
            BillPaymentViewModel viewModel = this.owner.getViewModel();
            ValidatedField field = viewModel.formState.findField(this.$dropDownId);
            if (field != null) {
                // A field with this id that is not a DropDownItem is treated as not found, so
                // nothing is stored or selected.
                if (!(field instanceof DropDownItem)) {
                    field = null;
                }
                if (field != null) {
                    DropDownItem dropDown = (DropDownItem) field;
                    viewModel.dynamicFields.put(this.$dropDownId, selectedValue.getId());
                    dropDown.setSelectedValue(selectedValue);
                }
            }

            // Posted whenever an option exists, even when no matching drop-down field was found.
            viewModel.getConfirmEnabled().postValue(Boolean.TRUE);
        }
    }
}
