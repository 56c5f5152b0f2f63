/*
 * Ends the multiple group bills status screen with a success result that carries
 * ACTIONS_EXECUTED_STATUS set to true. It works both as a function and as a click listener, and
 * both paths run the same code.
 */
package app.grouppayment;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.group_payment.MultipleGroupBillsStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishMultipleGroupBillsAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final MultipleGroupBillsStatusActivity activity;

    @Override
    public final Object invoke() {
        MultipleGroupBillsStatusActivity multipleGroupBillsStatusActivity = this.activity;
        int i = MultipleGroupBillsStatusActivity.defaultValue;
        Intent intent = new Intent();
        intent.putExtra("ACTIONS_EXECUTED_STATUS", true);
        Unit unit = Unit.INSTANCE;
        // -1 is RESULT_OK. The result is set before finish() so that it is delivered when the
        // activity closes.
        multipleGroupBillsStatusActivity.setResult(-1, intent);
        multipleGroupBillsStatusActivity.finish();
        return Unit.INSTANCE;
    }

    public FinishMultipleGroupBillsAction(MultipleGroupBillsStatusActivity multipleGroupBillsStatusActivity) {
        super(0);
        this.activity = multipleGroupBillsStatusActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
