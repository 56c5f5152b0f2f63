/*
 * Observer with three roles on the review fragment, chosen by kind. Kind 0 receives the built form
 * rows, attaches the picker callbacks and hands the rows to the adapter. Kind 1 writes a chosen
 * frequency text into the frequency row and then clears the selection. Any other kind moves the
 * payment to the once-off confirm step when its flag is true.
 */
package billpayment;

import java.util.ArrayList;

import api.ItemType;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectFrequencyOptionItem;
import app.payment.BillPaymentStep;
import app.payment.PaymentType;
import app.payment.ScheduledPaymentField;
import app.payment.ScheduledPaymentForm;
import utils.ArrayUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BillPaymentReviewFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                BillPaymentReviewFragment fragment = this.owner;
                ArrayList items = (ArrayList)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (items != null) {
                    BillPaymentViewModel viewModel = fragment.getViewModel();
                    ScheduledPaymentForm form;
                    // For a once-off payment, the amount input is refilled from the form's stored
                    // amount and the amount row is disabled, so the amount cannot be edited.
                    if (Intrinsics.areEqual(viewModel.formState.recurringOption.selectedValue, PaymentType.ONCE_OFF.getOptionTitle())) {
                        form = viewModel.formState;
                        form.amountInput.setAmount(form.amount);
                        ArrayUtils.setItemEnabled(viewModel.formState.items, ScheduledPaymentField.AMOUNT, false);
                    }

                    BillPaymentAdapter adapter = fragment.adapter;
                    // Picker callbacks are attached before the rows reach the adapter. A picker
                    // missing from the list just gets no callback, and setItems still runs.
                    RadioButtonPickerItem recurringItem = (RadioButtonPickerItem)ArrayUtils.findById(items, ScheduledPaymentField.IS_RECURRING);
                    if (recurringItem != null) {
                        recurringItem.onValueChanged = (Function1)(new PaymentTypePickerAction(fragment));
                    }

                    RadioButtonPickerItem amountTypeItem = (RadioButtonPickerItem)ArrayUtils.findById(items, ScheduledPaymentField.AMOUNT_TYPE_PICKER);
                    if (amountTypeItem != null) {
                        amountTypeItem.onValueChanged = (Function1)(new AmountTypePickerAction(fragment));
                    }

                    adapter.setItems(items);
                }
                break;
            }
            case 1: {
                BillPaymentReviewFragment fragment = this.owner;
                String dropDownValue = (String)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (dropDownValue != null) {
                    // When no frequency row is found, the value is dropped and the selection is
                    // left in place.
                    ItemType item = fragment.adapter.findItem(FrequencyItemFilter.INSTANCE);
                    if (item != null) {
                        SelectFrequencyOptionItem frequencyItem = (SelectFrequencyOptionItem)item;
                        frequencyItem.setText(dropDownValue);
                        BillPaymentAdapter adapter = fragment.adapter;
                        // Only the changed row is redrawn, located by its current index in the
                        // adapter.
                        adapter.notifyItemChanged(adapter.indexOfItem(item));
                        // Setting null makes this observer fire again with null, which the null
                        // check above skips, so the same text is not applied twice.
                        fragment.getViewModel().getSelectedFrequency().setValue(null);
                    }
                }
                break;
            }
            default: {
                BillPaymentReviewFragment fragment = this.owner;
                Boolean isConfirmation = (Boolean)value;
                int defaultValue = BillPaymentReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag fails this check with an exception rather than counting as false.
                Intrinsics.checkNotNullExpressionValue(isConfirmation, "isConfirmation");
                if (isConfirmation) {
                    fragment.getViewModel().setStep(BillPaymentStep.ONCE_OFF_CONFIRM);
                }
            }
        }
    }

    public BillPaymentObserver(BillPaymentReviewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
