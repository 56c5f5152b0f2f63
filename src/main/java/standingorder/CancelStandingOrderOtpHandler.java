/*
 * Handles the response to a standing-order cancel request in two passes. For a confirming request
 * the response is posted as the cancel reference. Otherwise, OTP settings in the response are
 * posted to the OTP stream, and when there are none the view model's cancel is called again for
 * the same account with true as its flag.
 */
package standingorder;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest;
import com.teltevo.nativeapp.data.models.response.TransferResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelStandingOrderOtpHandler extends Lambda<Unit> implements Function1<TransferResponse, Unit> {
    public final CancelStandingOrderRequest request;
    public final CancelStandingOrderViewModel viewModel;
    public final String accountNumber;

    @Override
    public final Unit invoke(TransferResponse o1) {
        TransferResponse response = (TransferResponse) o1;
        Object result = response;
        // A null response throws here before any branch runs.
        Intrinsics.checkNotNullParameter(result, "response");
        MutableLiveData value;
        if (request.getConfirm()) {
            value = (androidx.lifecycle.MutableLiveData) viewModel.getCancelReferenceLiveData();
            // postValue works from any thread and delivers on the main thread; several posts
            // before delivery keep only the last.
            value.postValue(result);
        } else {
            if (response.getOtpSettings() == null) {
                viewModel.cancelStandingOrder(accountNumber, true);
            } else {
                value = (androidx.lifecycle.MutableLiveData) viewModel.getOtpSettingsLiveData();
                result = response.getOtpSettings();
                value.postValue(result);
            }
        }
        return Unit.INSTANCE;
    }

    public CancelStandingOrderOtpHandler(CancelStandingOrderRequest request, CancelStandingOrderViewModel viewModel, String accountNumber) {
        super(1);
        this.request = request;
        this.viewModel = viewModel;
        this.accountNumber = accountNumber;
    }
}
