/*
 * Supplies the initial live data for the biometrics-not-permitted flag. The shared instance is
 * used as a lazy initializer, and each invoke returns a new live data already holding false.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotPermittedLiveDataFactory extends Lambda implements Function0 {
    public static final NotPermittedLiveDataFactory instance = new NotPermittedLiveDataFactory();

    public NotPermittedLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(Boolean.FALSE);
        return liveData;
    }
}
