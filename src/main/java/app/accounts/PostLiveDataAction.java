/*
 * Forwards a SingleUseEvent into the TransferViewModel's emptyLiveData, which delivers it to that
 * LiveData's observers.
 */
package app.accounts;

import androidx.lifecycle.MutableLiveData;

import app.biometric.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostLiveDataAction extends Lambda implements Function1 {
    public final TransferViewModel this$0;

    public PostLiveDataAction(TransferViewModel $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object value) {
        SingleUseEvent it = (SingleUseEvent) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ((MutableLiveData) this.this$0.emptyLiveData.getValue()).setValue(it);
        return Unit.INSTANCE;
    }
}
