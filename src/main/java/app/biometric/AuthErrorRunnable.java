/*
 * Turns a biometric prompt error into a BiometricResult and passes it to the failure callback.
 * DecryptAuthCallback builds one from the error code and message and posts it with runOnUiThread,
 * so failedAction runs on the UI thread rather than on the prompt's executor thread.
 */
package app.biometric;

import kotlin.jvm.functions.Function1;

public final class AuthErrorRunnable implements Runnable {
    public final BiometricAuthenticator $authenticator;
    public final int $errorCode;
    public final CharSequence $errString;
    public final Function1 $failedAction;

    public AuthErrorRunnable(Function1 failedAction, BiometricAuthenticator biometricAuthenticator, int errorCode, CharSequence charSequence) {
        this.$failedAction = failedAction;
        this.$authenticator = biometricAuthenticator;
        this.$errorCode = errorCode;
        this.$errString = charSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BiometricResult biometricResultCanceled;
        Function1 failedAction = this.$failedAction;
        BiometricAuthenticator biometricAuthenticator = this.$authenticator;
        int errorCode = this.$errorCode;
        CharSequence charSequence = this.$errString;
        // 10 and 13: the user or the negative button closed the prompt.
        if (errorCode == 10 || errorCode == 13) {
            biometricResultCanceled = BiometricResult.Canceled.INSTANCE;
        } else {
            int flags = BiometricAuthenticator.defaultFlags;
            // Any other code becomes Failed carrying the message as a String. That includes
            // ERROR_UNABLE_TO_PROCESS, which DecryptAuthCallback raises for crypto exceptions.
            biometricResultCanceled = new BiometricResult.Failed(charSequence.toString());
        }
        failedAction.invoke(biometricResultCanceled);
    }
}
