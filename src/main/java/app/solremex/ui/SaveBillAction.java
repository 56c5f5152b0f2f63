/*
 * Builds the bill payment with a true flag and finishes the activity with it. When the build
 * returns null the activity stays open. It also serves as a view click listener that runs the same
 * code.
 */
package app.solremex.ui;

import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;

import app.listitems.GroupBillsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveBillAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final AddNewBillActivity $this_with;

    public SaveBillAction(AddNewBillActivity addNewBillActivity) {
        super(0);
        this.$this_with = addNewBillActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddNewBillActivity addNewBillActivity = this.$this_with;
        // The same true flag is passed to finishWithResult, while CheckDuplicateBillAction passes
        // false for both calls.
        GroupBillsItem buildPayment = addNewBillActivity.getViewModel().buildPayment(true);
        if (buildPayment != null) {
            AddNewBillActivity.finishWithResult(this.$this_with, buildPayment, true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
