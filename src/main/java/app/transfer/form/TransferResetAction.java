/*
 * No-argument callback that opens the fragment's reference dialog for the stored form field.
 * CodesLoadedHandler runs it after the references are loaded.
 */
package app.transfer.form;

import app.payment.PaymentFormField;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TransferResetAction extends Lambda implements Function0 {
    public final InternationalTransferFragment owner;
    public final PaymentFormField transferItem;


    public TransferResetAction(InternationalTransferFragment internationalTransferFragment, PaymentFormField paymentFormField) {
        super(0);
        this.owner = internationalTransferFragment;
        this.transferItem = paymentFormField;
    }

    @Override
    public final Object invoke() {
        // The fragment is both the receiver and the first argument of showReferenceDialog.
        this.owner.showReferenceDialog(this.owner, this.transferItem);
        return Unit.INSTANCE;
    }
}
