/*
 * Receives the outcome of the decryption prompt. On success it reads the Base64 ciphertext that
 * EncryptAuthCallback stored under "share-key-encrypted", decrypts it with the authorized cipher,
 * and passes the UTF-8 text to successAction on the UI thread. Errors, and any exception thrown
 * while decrypting, go through onAuthenticationError, which posts an AuthErrorRunnable to the UI
 * thread.
 */
package app.biometric;

import android.app.Activity;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import app.session.SessionManager;
import app.widgets.PreferencesStore;

import com.teltevo.nativeapp.login.LoginActivity;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecryptAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricAuthenticator authenticator;
    public final FragmentActivity activity;
    public final Function1<String, Unit> successAction;
    public final Function1<BiometricResult, Unit> failedAction;

    public DecryptAuthCallback(FragmentActivity activity, LoginActivity.SharedKeyCallback successAction, BiometricFailureCallback failedAction, BiometricAuthenticator biometricAuthenticator) {
        this.activity = activity;
        this.successAction = successAction;
        this.failedAction = failedAction;
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        // Prompt callbacks arrive on the executor created in promptForDecryption, so the mapping
        // to BiometricResult and the failedAction call are moved onto the UI thread.
        this.activity.runOnUiThread(new AuthErrorRunnable(this.failedAction, this.authenticator, errorCode, charSequence));
    }

    // Decrypts the stored shared key.
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        try {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            // With no crypto object or no cipher, neither callback is invoked.
            if (cryptoObject != null) {
                Cipher cipher = cryptoObject.getCipher();
                if (cipher != null) {
                    Activity hostActivity = this.activity;
                    Function1<String, Unit> onSuccess = this.successAction;
                    SessionManager manager = SessionManager.instance;
                    // SessionManager.instance must already be set by its init(). Otherwise this
                    // exception is caught below and reported as a failure.
                    if (manager == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    PreferencesStore preferences = manager.encryptedPrefsFactory;
                    byte[] encrypted = null;
                    String stored = preferences.getString("share-key-encrypted", null);
                    if (stored != null) {
                        // Flag 0 is Base64.DEFAULT, the same flag EncryptAuthCallback used to
                        // encode the value.
                        encrypted = Base64.decode(stored, 0);
                    }
                    // doFinal runs in whatever mode and with whatever IV the caller gave this
                    // cipher before passing it to promptForDecryption.
                    byte[] decrypted = cipher.doFinal(encrypted);
                    // Hands the decrypted shared key to the success callback on the UI thread.
                    hostActivity.runOnUiThread(() -> onSuccess.invoke(new String(decrypted, java.nio.charset.StandardCharsets.UTF_8)));
                }
            }
        } catch (Throwable thrown) {
            // Decryption errors, such as bad padding, are reported through failedAction.
            onAuthenticationError(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, String.valueOf(thrown));
        }
    }
}
