/*
 * Zero-argument Kotlin function that, when invoked, reruns the splash screen's app-version check
 * and returns Unit.
 */
package ui.clicks;

import com.teltevo.nativeapp.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkErrorListener extends Lambda implements Function0 {
    public final SplashActivity activity;

    public NetworkErrorListener(SplashActivity splashActivity) {
        // The arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        splashActivity.checkAppVersion();
        return Unit.INSTANCE;
    }
}
