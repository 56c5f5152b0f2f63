/*
 * Same two-pass handling as CancelStandingOrderOtpHandler, but feeding StandingOrdersViewModel. A
 * confirming request posts the response to the pending-action stream. Otherwise OTP settings, when
 * present, go to the OTP stream, and when they are absent the cancel is called again for the same
 * account with true.
 */
package standingorder;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest;
import com.teltevo.nativeapp.data.models.response.TransferResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmStandingOrderOtpHandler extends Lambda<Unit> implements Function1<TransferResponse, Unit> {
    public final CancelStandingOrderRequest request;
    public final StandingOrdersViewModel viewModel;
    public final String accountNumber;

    @Override
    public final Unit invoke(TransferResponse o1) {
        TransferResponse response = (TransferResponse) o1;
        Object result = response;
        // Null responses throw before the request's confirm flag is read.
        Intrinsics.checkNotNullParameter(result, "response");
        MutableLiveData value;
        if (request.getConfirm()) {
            value = (androidx.lifecycle.MutableLiveData) viewModel.getPendingAction();
            value.postValue(result);
        } else {
            // Missing OTP settings are the only trigger for the immediate repeat call; nothing
            // else in the response is read on this path.
            if (response.getOtpSettings() == null) {
                viewModel.cancelStandingOrder(accountNumber, true);
            } else {
                value = (androidx.lifecycle.MutableLiveData) viewModel.getOtpSettings();
                result = response.getOtpSettings();
                value.postValue(result);
            }
        }
        return Unit.INSTANCE;
    }

    public ConfirmStandingOrderOtpHandler(CancelStandingOrderRequest request, StandingOrdersViewModel viewModel, String accountNumber) {
        super(1);
        this.request = request;
        this.viewModel = viewModel;
        this.accountNumber = accountNumber;
    }
}
