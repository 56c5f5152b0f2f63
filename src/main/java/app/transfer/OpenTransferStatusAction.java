/*
 * Closes the transfer activity and, when a transfer response exists, opens the transfer status
 * screen with that response under the "transaction-extra" key.
 */
package app.transfer;

import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.TransferResponse;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTransferStatusAction extends Lambda implements Function0 {
    public final TransferActivity activity;
    public final TransferResponse response;

    public OpenTransferStatusAction(TransferActivity transferActivity, TransferResponse transferResponse) {
        super(0);
        this.activity = transferActivity;
        this.response = transferResponse;
    }

    @Override
    public final Object invoke() {
        // finish() only schedules the close, so the activity is still usable as the context for
        // startActivity below; with a null response the activity just closes.
        this.activity.finish();
        if (this.response != null) {
            TransferActivity transferActivity = this.activity;
            Intrinsics.checkNotNullParameter(transferActivity, "context");
            Intent intent = new Intent(transferActivity, TransferStatusActivity.class);
            intent.putExtra("transaction-extra", this.response);
            transferActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
