/*
 * Handles a tap on an entry in a drop-down dialog for one dynamic bill field. It takes the tapped
 * option from the adapter and finds the form field with the captured id. It stores the option's id
 * and updates the field's selection, then posts TRUE to the view model's error live data. A null
 * option leaves everything unchanged and posts nothing.
 */
package app.solremex.ui;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;

import api.ValidatedField;

import app.ui.select.DropDownAdapter;
import app.listitems.DropDownItem;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownSelectListener implements DialogInterface.OnClickListener {
    public final DropDownAdapter $dialog;
    public final UtilityBillFragment this$0;
    public final String $dropDownId;

    public DropDownSelectListener(DropDownAdapter dropDownAdapter, UtilityBillFragment utilityBillFragment, String dropDownId) {
        this.$dialog = dropDownAdapter;
        this.this$0 = utilityBillFragment;
        this.$dropDownId = dropDownId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DropDownAdapter dropDownAdapter = this.$dialog;
        UtilityBillFragment utilityBillFragment = this.this$0;
        String dropDownId = this.$dropDownId;
        int clinit = UtilityBillFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dropDownAdapter, "$dialog");
        Intrinsics.checkNotNullParameter(utilityBillFragment, "this$0");
        Intrinsics.checkNotNullParameter(dropDownId, "$dropDownId");
        // which is the tapped row's position in the adapter, so it picks the option by position.
        DropDownValueModel dropDownValueModel = (DropDownValueModel) dropDownAdapter.getItem(which);
        if (dropDownValueModel != null) {
            BillPaymentViewModel viewModel = utilityBillFragment.getViewModel();
            viewModel.getClass();
            // If no field has this id, or the field is not a DropDownItem, the option is neither
            // stored nor shown, but the post below still happens.
            ValidatedField field = viewModel.formState.findField(dropDownId);
            if (field != null) {
                DropDownItem dropDownItem = field instanceof DropDownItem ? (DropDownItem) field : null;
                if (dropDownItem != null) {
                    // The option id is stored under the field id, the same key that
                    // UtilityFieldsResponseHandler uses when it restores saved drop-down values.
                    viewModel.dynamicFieldsInput.put(dropDownId, dropDownValueModel.getId());
                    dropDownItem.setSelectedValue(dropDownValueModel);
                }
            }
            // postValue lets this run off the main thread; observers see the value only when the
            // main thread next runs.
            viewModel.getErrorLiveData4().postValue(Boolean.TRUE);
        }
    }
}
