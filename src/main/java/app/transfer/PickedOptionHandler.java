/*
 * Turns the string picked in the beneficiary-type radio picker into a TransferOption through the
 * companion's lookup map and forwards it to the view model.
 */
package app.transfer;

import app.payment.PaymentFormBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickedOptionHandler extends Lambda implements Function1 {
    public final TransferFormFragment fragment;

    public PickedOptionHandler(TransferFormFragment transferFormFragment) {
        super(1);
        this.fragment = transferFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "pickedOption");
        PaymentFormBase.TransferOption.Companion.getClass();
        PaymentFormBase.TransferOption transferOption = (PaymentFormBase.TransferOption) PaymentFormBase.TransferOption.map.get(str);
        // Strings with no entry in the map are ignored without any message, so such a pick has no
        // effect.
        if (transferOption != null) {
            this.fragment.getViewModel().onOptionSelected(transferOption);
        }
        return Unit.INSTANCE;
    }
}
