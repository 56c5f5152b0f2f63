/*
 * Lazy initializer for a loading flag: each call creates a new MutableLiveData that starts at
 * false.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Loading extends Lambda<androidx.lifecycle.MutableLiveData<Boolean>> implements Function0<androidx.lifecycle.MutableLiveData<Boolean>> {
	public static final Loading INSTANCE = new Loading();

	public Loading() {
		super(0);
	}

	@Override
	public final androidx.lifecycle.MutableLiveData<Boolean> invoke() {
		return new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
	}
}
