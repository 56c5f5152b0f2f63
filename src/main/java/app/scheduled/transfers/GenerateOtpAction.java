/*
 * Handles clicks on items of the standing order confirmation list and acts only on the confirm
 * button; other items are ignored. If the repository's OTP settings carry a reference OTP, those
 * settings are posted to the view model's OTP live data. Otherwise the amendment is sent straight
 * away through amendStandingOrder, with no OTP.
 */
package app.scheduled.transfers;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.OTPSettings;

import api.ItemType;

import utils.ArrayUtils;

import app.payment.RecurringPaymentField;

import standingorder.AmendStandingOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenerateOtpAction extends Lambda implements Function1 {
    public final StandingOrderConfirmationFragment owner;

    public GenerateOtpAction(StandingOrderConfirmationFragment standingOrderConfirmationFragment) {
        super(1);
        this.owner = standingOrderConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemType itemType = (ItemType) obj;
        if (ArrayUtils.matches(itemType, RecurringPaymentField.CONFIRM_BUTTON)) {
            StandingOrderConfirmationFragment standingOrderConfirmationFragment = this.owner;
            OTPSettings standingOrderOtpSettings = standingOrderConfirmationFragment.getViewModel().standingOrdersRepository.getStandingOrderOtpSettings();
            String referenceOtp = standingOrderOtpSettings != null ? standingOrderOtpSettings.getReferenceOtp() : null;
            AmendStandingOrderViewModel viewModel = standingOrderConfirmationFragment.getViewModel();
            if (referenceOtp != null) {
                // The settings are read from the repository a second time rather than reused, and
                // the log branch runs only if that second read returns null.
                OTPSettings standingOrderOtpSettings2 = viewModel.standingOrdersRepository.getStandingOrderOtpSettings();
                if (standingOrderOtpSettings2 == null) {
                    Log.e("a", "generateOtp: referenceOtp not found!");
                } else {
                    ((MutableLiveData) viewModel.getOtpSettingsLiveData()).postValue(standingOrderOtpSettings2);
                }
            } else {
                // Called with a null first argument and true, whereas RefreshStandingOrdersAction
                // makes the same call with false.
                viewModel.amendStandingOrder(null, true);
            }
        }
        return Unit.INSTANCE;
    }
}
