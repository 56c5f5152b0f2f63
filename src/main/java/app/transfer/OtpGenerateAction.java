/*
 * Click handler for transfer form items that acts only on the confirm button. Taps are ignored
 * while the view model reports loading. Otherwise it publishes the stored OTP settings for an
 * existing OTP reference, or submits the form through onFieldChanged when there is no reference
 * yet.
 */
package app.transfer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.OTPSettings;

import api.ItemType;

import utils.ArrayUtils;
import app.payment.PaymentFormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpGenerateAction extends Lambda<Unit> implements Function1<ItemType, Unit> {
    public final TransferBaseFragment fragment;

    public OtpGenerateAction(TransferBaseFragment transferBaseFragment) {
        super(1);
        this.fragment = transferBaseFragment;
    }

    @Override
    public final Unit invoke(ItemType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "item");
        if (ArrayUtils.matches(itemType, PaymentFormField.CONFIRM_BUTTON)) {
            TransferBaseFragment transferBaseFragment = this.fragment;
            // Only a loading value of TRUE blocks the tap, which stops repeated confirms while a
            // request runs; null or false lets it through.
            if (Intrinsics.areEqual(transferBaseFragment.getViewModel().getLoadingLiveData().getValue(), Boolean.TRUE)) {
            } else {
                String transferOtpReference = transferBaseFragment.getViewModel().getTransferOtpReference();
                TransferViewModel viewModel = transferBaseFragment.getViewModel();
                if (transferOtpReference != null) {
                    OTPSettings transferOtpSettings = viewModel.getTransferRepository().getTransferOtpSettings();
                    // A reference with no stored settings is only logged, so the tap ends without
                    // anything shown to the user.
                    if (transferOtpSettings == null) {
                        Log.e(TransferViewModel.TAG, "generateOtp: referenceOtp not found!");
                    } else {
                        viewModel.getSelectionLiveData().setValue(transferOtpSettings);
                    }
                } else {
                    viewModel.onFieldChanged(null, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
