package app.auth;

import androidx.lifecycle.v;

import functions.Function0;

import runtime.Lambda;

/**
 * Builds the live value behind the biometrics-permitted flag, starting at false.
 */
public final class PermittedLiveDataFactory extends Lambda implements Function0 {
    public static final PermittedLiveDataFactory instance = new PermittedLiveDataFactory();

    public PermittedLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        v<Boolean> liveData = new v<>();
        liveData.j(Boolean.FALSE);
        return liveData;
    }
}
