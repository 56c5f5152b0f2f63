/*
 * Closes the add-bill activity, whether called as a Kotlin function or used as a view click
 * listener.
 */
package app.solremex.ui;

import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseBillActivityAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final AddNewBillActivity $this_with;

    public CloseBillActivityAction(AddNewBillActivity addNewBillActivity) {
        super(0);
        this.$this_with = addNewBillActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$this_with.finish();
        return Unit.INSTANCE;
    }

    /**
     * Delegates to invoke, so the click and the function call run the same code.
     */
    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
