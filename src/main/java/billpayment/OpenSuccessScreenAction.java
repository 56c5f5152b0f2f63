/*
 * Ends the bill-payment activity and, when a transfer response exists, opens
 * BillPaymentSuccessActivity with that response attached. The activity is finished before the new
 * one starts, but it is still used as the Context for startActivity.
 */
package billpayment;

import android.content.Context;
import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.TransferResponse;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSuccessScreenAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillPaymentActivity activity;
    public final TransferResponse response;

    public OpenSuccessScreenAction(BillPaymentActivity activity, TransferResponse response) {
        super(0);
        this.activity = activity;
        this.response = response;
    }

    @Override
    /* Unit invoke */
    public final Unit invoke() {
        this.activity.finish();
        TransferResponse response = this.response;
        // With a null response the flow simply closes and no success screen opens.
        if (response != null) {
            Context context = this.activity;
            Intent intent = new Intent(context, BillPaymentSuccessActivity.class);
            // The success screen has to read the response under this same "payment-extra" key.
            intent.putExtra("payment-extra", response);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
