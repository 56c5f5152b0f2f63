package app.transfer;

import android.app.Application;

import com.teltevo.nativeapp.repositories.OtpRepository;

import app.dashboard.details.MultiRepositoryViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The live values are created lazily on first access, so they are built only when something reads
 * them.
 */
public final class OtpViewModel extends MultiRepositoryViewModel {
	/**
	 * The loading flag starts false; see Loading.
	 */
	public final Lazy isLoading = LazyKt.lazy(Loading.INSTANCE);
	public final Lazy otpSettings = LazyKt.lazy(SettingsHolder.INSTANCE);

	public OtpViewModel(Application application) {
		// The repository class is passed to the base class, which handles repository setup.
		super(application, Reflection.getOrCreateKotlinClass(OtpRepository.class));
		Intrinsics.checkNotNullParameter(application, "application");
	}
}
