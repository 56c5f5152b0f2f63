package app.transfer;

import com.teltevo.nativeapp.data.models.response.ScaResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies an SCA response to the view model: stores its OTP settings and sets the loading flag to
 * true.
 */
public final class OtpResponseHandler extends Lambda<Unit> implements Function1<ScaResponse, Unit> {
	/**
	 * The view model whose live values this handler writes.
	 */
	public final OtpViewModel $viewModel;

	public OtpResponseHandler(OtpViewModel otpViewModel) {
		super(1);
		this.$viewModel = otpViewModel;
	}

	/**
	 * A null response stores null OTP settings and clears the loading flag; otherwise the loading flag is set to true.
	 */
	@Override
	public final Unit invoke(ScaResponse response) {
		((androidx.lifecycle.MutableLiveData) this.$viewModel.otpSettings.getValue()).postValue(response != null ? response.getOtpSettings() : null);
		((androidx.lifecycle.MutableLiveData) this.$viewModel.isLoading.getValue()).postValue(Boolean.valueOf(response != null));
		return Unit.INSTANCE;
	}
}
