/*
 * Decides whether pending authorizations need an OTP step. If the repository holds pending-auth
 * OTP settings, they are posted to the view model's OTP settings holder for observers to act on.
 * Otherwise submitAuthorization is called straight away with null and true, and no OTP data is
 * involved.
 */
package app.pending;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.OTPSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingAuthOtpLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingActionFragment fragment;

    public PendingAuthOtpLoadAction(PendingActionFragment pendingActionFragment) {
        super(0);
        this.fragment = pendingActionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PendingActionFragment pendingActionFragment = this.fragment;
        int i = PendingActionFragment.NO_VALUE;
        OTPSettings pendingAuthOtpSettings = pendingActionFragment.getViewModel().transactionsRepository.getPendingAuthOtpSettings();
        PendingTransactionsViewModel viewModel = pendingActionFragment.getViewModel();
        if (pendingAuthOtpSettings != null) {
            MutableLiveData mutableLiveData = (MutableLiveData) viewModel.getOtpSettingsHolder();
            // The settings are read from the repository a second time here, so the posted value
            // comes from this read and not from the one checked above.
            mutableLiveData.postValue(viewModel.transactionsRepository.getPendingAuthOtpSettings());
        } else {
            // This branch runs only when the repository returned no OTP settings.
            viewModel.submitAuthorization(null, true);
        }
        return Unit.INSTANCE;
    }
}
