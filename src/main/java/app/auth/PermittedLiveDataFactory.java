/*
 * Supplies the initial live data for the biometrics-permitted flag. LoginViewModel passes the
 * shared instance to a lazy holder, and each invoke returns a fresh live data preset to false.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PermittedLiveDataFactory extends Lambda implements Function0 {
    public static final PermittedLiveDataFactory instance = new PermittedLiveDataFactory();

    public PermittedLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(Boolean.FALSE);
        return liveData;
    }
}
