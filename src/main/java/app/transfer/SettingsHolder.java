/*
 * Lazy initializer that creates an empty MutableLiveData for OTP settings, holding no value until
 * one is posted.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsHolder extends Lambda implements Function0 {
	public static final SettingsHolder INSTANCE = new SettingsHolder();

	public SettingsHolder() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new androidx.lifecycle.MutableLiveData<>();
	}
}
