package app.auth;

import androidx.lifecycle.v;

import functions.Function0;

import runtime.Lambda;

/**
 * Builds the live value behind the biometrics-not-permitted flag, also starting at false.
 */
public final class NotPermittedLiveDataFactory extends Lambda implements Function0 {
    public static final NotPermittedLiveDataFactory instance = new NotPermittedLiveDataFactory();

    public NotPermittedLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        v<Boolean> liveData = new v<>();
        liveData.j(Boolean.FALSE);
        return liveData;
    }
}
