/*
 * Keeps a Bundle.clone of the argument, so later puts or removes on the caller's Bundle do not
 * reach it; the no-argument form starts empty.
 */
package support.util;

import android.os.Bundle;

import common.PerfLogger;

/**
 * Holds its own copy of a Bundle.
 */
public final class BundleWrapper {
    public final Bundle bundle;

    public static final PerfLogger sharedInstance = PerfLogger.getInstance();

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(final Bundle arguments) {
        this.bundle = (Bundle) arguments.clone();
    }
}
