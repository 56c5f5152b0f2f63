/*
 * Callback that closes the group-amount editing screen and returns the entered amount to the
 * screen that opened it.
 */
package app.transfers.groupamount;

import android.app.Activity;
import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;

import kotlin.jvm.internal.Lambda;

import groupamount.GroupAmountViewModel;

import kotlin.Unit;

public final class SetAmountResultAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final ChangeGroupAmountActivity activity;

    public SetAmountResultAction(ChangeGroupAmountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Activity resultActivity = this.activity;
        // -1 is Activity.RESULT_OK.
        int resultCode = -1;
        Intent intent = new Intent();
        ChangeGroupAmountActivity changeGroupAmountActivity = this.activity;
        int flags = ChangeGroupAmountActivity.FLAGS;
        Amount amount = changeGroupAmountActivity.viewModelDelegate.getValue().amountInput.amount;
        // Without an amount the result still succeeds but carries no AMOUNT_EXTRA, so the receiver
        // must handle its absence.
        if (amount != null) {
            intent.putExtra("AMOUNT_EXTRA", amount);
        }

        // The result is set before finish so that it is delivered when the activity closes.
        resultActivity.setResult(resultCode, intent);
        this.activity.finish();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
