/*
 * Opens the multiple group bills status screen with the transaction values from one completed
 * group transfer. The response is captured at construction, so the action always shows that
 * transfer's values. The screen is started through the activity's completion launcher.
 * FinishMultipleGroupBillsAction sets the result that screen returns.
 */
package app.grouppayment;

import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse;
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferValue;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.MultipleGroupBillsStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class OpenMultipleGroupBillsStatusAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupPaymentActivity activity;
    public final GroupPaymentTransferResponse response;

    @Override
    public final Unit invoke() {
        int i = MultipleGroupBillsStatusActivity.defaultValue;
        GroupPaymentActivity groupPaymentActivity = this.activity;
        // The cast requires getValues() to return an ArrayList, because
        // putParcelableArrayListExtra accepts only ArrayList. A null list is rejected by the check
        // two lines below, which throws.
        ArrayList<GroupPaymentTransferValue> transactions = (ArrayList) response.getValues();
        Intrinsics.checkNotNullParameter(groupPaymentActivity, "context");
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        Intent intent = new Intent(groupPaymentActivity, MultipleGroupBillsStatusActivity.class);
        intent.putParcelableArrayListExtra("TRANSACTIONS_EXTRA", transactions);
        // Launching through the activity's completion launcher sends the status screen's result to
        // that launcher's callback.
        this.activity.getCompletionLauncher().launch(intent);
        return Unit.INSTANCE;
    }

    public OpenMultipleGroupBillsStatusAction(GroupPaymentActivity groupPaymentActivity, GroupPaymentTransferResponse groupPaymentTransferResponse) {
        super(0);
        this.activity = groupPaymentActivity;
        this.response = groupPaymentTransferResponse;
    }
}
