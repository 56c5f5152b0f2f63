/*
 * Requests a one-time password and exposes the outcome as LiveData. generateOtp looks up the
 * OtpRepository in the base class's repositories map by class name and passes it the reference.
 * Its callback runs OtpResponseHandler, which posts the OTP settings and the loading flag, then
 * reports to otpSent whether a response arrived.
 */
package app.transfer;

import android.app.Application;

import com.teltevo.nativeapp.repositories.OtpRepository;

import androidx.lifecycle.MutableLiveData;

import app.dashboard.details.MultiRepositoryViewModel;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtpViewModel extends MultiRepositoryViewModel {
	public final Lazy isLoading = LazyKt.lazy(Loading.INSTANCE);
	public final Lazy otpSettings = LazyKt.lazy(SettingsHolder.INSTANCE);
	private final MutableLiveData<Boolean> otpSent = new MutableLiveData<>();
	private final MutableLiveData<Boolean> completed = new MutableLiveData<>();

	public OtpViewModel(Application application) {
		super(application, Reflection.getOrCreateKotlinClass(OtpRepository.class));
		Intrinsics.checkNotNullParameter(application, "application");
	}

	public final MutableLiveData<Boolean> otpSent() {
		return otpSent;
	}

	public final MutableLiveData<Boolean> completed() {
		return completed;
	}

	public final void generateOtp(String referenceOtp) {
		((OtpRepository) repositories.get(OtpRepository.class.getName())).generateOtp(referenceOtp, sca -> {
			new OtpResponseHandler(this).invoke(sca);
			// Posted after the handler's posts; it is true exactly when the repository passed a
			// non-null response.
			otpSent.postValue(sca != null);
			return Unit.INSTANCE;
		}, null);
	}
}
