/*
 * Does the same mapping as AuthErrorRunnable, but for the encryption flow. EncryptAuthCallback
 * posts it to the UI thread, where it reports codes 10 and 13 as BiometricResult.Canceled and any
 * other error as BiometricResult.Failed with the error text. It then invokes the failure callback
 * once.
 */
package app.biometric;

import kotlin.jvm.functions.Function1;

public final class AuthErrorTask implements Runnable {
    public final BiometricAuthenticator $authenticator;
    public final int $errorCode;
    public final CharSequence $errString;
    public final Function1 $failedAction;

    public AuthErrorTask(Function1 function1, BiometricAuthenticator biometricAuthenticator, int errorCode, CharSequence charSequence) {
        this.$failedAction = function1;
        this.$authenticator = biometricAuthenticator;
        this.$errorCode = errorCode;
        this.$errString = charSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BiometricResult biometricResultCanceled;
        Function1 function1 = this.$failedAction;
        BiometricAuthenticator biometricAuthenticator = this.$authenticator;
        int errorCode = this.$errorCode;
        CharSequence charSequence = this.$errString;
        // 10 and 13: the user or the negative button closed the prompt.
        if (errorCode == 10 || errorCode == 13) {
            biometricResultCanceled = BiometricResult.Canceled.INSTANCE;
        } else {
            int flags = BiometricAuthenticator.defaultFlags;
            // When EncryptAuthCallback reports a caught throwable, errString is
            // String.valueOf(throwable), so the message holds the exception class name followed by
            // its detail text.
            biometricResultCanceled = new BiometricResult.Failed(charSequence.toString());
        }
        function1.invoke(biometricResultCanceled);
    }
}
