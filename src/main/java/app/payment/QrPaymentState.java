/*
 * Payment form for QR payments, showing the merchant and QR details, source account, amount,
 * exchange rate, fee and confirm button. The source account comes from the session's default
 * within-bank account rather than from the base class. The purpose is prefilled from the QR
 * transfer type's default resource.
 */
package app.payment;

import api.ItemType;
import kotlin.collections.CollectionsKt;
import app.listitems.TextInputItem;
import app.session.SessionManager;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;

import java.util.ArrayList;

public final class QrPaymentState extends PaymentFormBase {

    /**
     * This field initializer runs after the base constructor, so the base items it lists already
     * exist.
     */
    public final ArrayList<ItemType> items = CollectionsKt.arrayListOf(qrMerchantItem, qrDetailsItem, getSourceAccountItem(), getAmountItem(), exchangeRateItem, qrFeeItem,
            confirmButton
    );

    @Override
    public final AccountModel getSourceAccount() {
        // SessionManager must be initialized first, otherwise every call throws
        // IllegalStateException.
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        return sessionManager.getDefaultAccountForTransfer(TransferType.WITHIN_BANK);
    }

    @Override
    public final ArrayList<ItemType> getItems() {
        return items;
    }

    @Override
    public final TransferType getTransferType() {
        return TransferType.QR_PAYMENT;
    }

    {
        // Reads the constant directly, so it matches the result of getTransferType.
        Number purposeRes = TransferType.QR_PAYMENT.getPurposeDefaultString();

        if (purposeRes != null) {

            int res = purposeRes.intValue();
            TextInputItem<PaymentFormField> purposeInput = this.purposeInput;
            purposeInput.setText(VTBApp.Companion.getString(res));
        }
    }
}
