/*
 * Receives the outcome of the prompt started by BiometricAuthenticator.authenticate. On success it
 * encrypts the shared key from the activation data with the authorized cipher, saves the IV and
 * the ciphertext as Base64 strings in the encrypted preferences, and then calls successAction on
 * the UI thread. Prompt errors, and any exception on the success path, are posted to the UI thread
 * as an AuthErrorTask that reports a BiometricResult through failedAction.
 */
package app.biometric;

import android.app.Activity;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import app.session.SessionManager;

import com.teltevo.nativeapp.data.models.response.ActivationModel;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class EncryptAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final FragmentActivity activity;
    public final Function0<Unit> successAction;
    public final Function1<BiometricResult, Unit> failedAction;
    public final BiometricAuthenticator authenticator;

    // Encrypts the shared key and stores it together with the IV.
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        try {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            // With no crypto object or no cipher, neither callback runs.
            if (cryptoObject != null) {
                Cipher cipher = cryptoObject.getCipher();
                if (cipher != null) {
                    Activity hostActivity = this.activity;
                    Function0<Unit> onSuccess = this.successAction;
                    // The IV was chosen when authenticate initialized the cipher in encrypt mode.
                    // CBC decryption needs the same IV, so it is saved alongside the ciphertext.
                    byte[] iv = cipher.getIV();
                    // SessionManager must already be initialized; the exception thrown here is
                    // caught below and reported through failedAction.
                    if (SessionManager.instance == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    ActivationModel model = SessionManager.getActivationData();
                    String sharedKey;
                    byte[] bytes;
                    // A missing activation model or shared key leaves bytes null. doFinal then
                    // throws, and the catch block reports it as a failure.
                    if (model != null && (sharedKey = model.getSharedKey()) != null) {
                        bytes = sharedKey.getBytes(Charsets.UTF_8);
                    } else {
                        bytes = null;
                    }
                    // With PKCS7 padding the ciphertext fills whole 16-byte AES blocks and adds a
                    // full block when the input is already aligned: a 10-byte key gives 16 bytes,
                    // and a 16-byte key gives 32.
                    byte[] encrypted = cipher.doFinal(bytes);
                    SessionManager manager = SessionManager.instance;
                    if (manager == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    if (iv != null) {
                        byte[] encodedIv = Base64.encode(iv, 0);
                        Charset charset = Charsets.UTF_8;
                        String value = new String(encodedIv, charset);
                        manager.encryptedPrefsFactory.putString("initialization-vector-biometric", value);
                    }
                    SessionManager sameManager = SessionManager.instance;
                    if (sameManager == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    if (encrypted != null) {
                        // Encoded with flag 0, matching the flag DecryptAuthCallback uses when it
                        // decodes this entry.
                        byte[] encodedKey = Base64.encode(encrypted, 0);
                        Charset charset = Charsets.UTF_8;
                        String value = new String(encodedKey, charset);
                        sameManager.encryptedPrefsFactory.putString("share-key-encrypted", value);
                    }
                    // Success is posted only after both the IV and the ciphertext have been
                    // written.
                    hostActivity.runOnUiThread(() -> onSuccess.invoke());
                }
            }
        } catch (Throwable thrown) {
            // Crypto failures are reported through failedAction.
            onAuthenticationError(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, String.valueOf(thrown));
        }
    }

    @SuppressWarnings("unchecked")
    public EncryptAuthCallback(FragmentActivity activity, Function0<Unit> successAction, Function1<? super BiometricResult, Unit> failedAction, BiometricAuthenticator authenticator) {
        this.activity = activity;
        this.successAction = successAction;
        // The cast narrows ? super BiometricResult to BiometricResult; it holds because the
        // function only ever receives BiometricResult values.
        this.failedAction = (Function1<BiometricResult, Unit>) failedAction;
        this.authenticator = authenticator;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Activity hostActivity = this.activity;
        Function1<BiometricResult, Unit> onFailure = this.failedAction;
        BiometricAuthenticator owner = this.authenticator;
        // Runs the error mapping and failedAction on the UI thread instead of the prompt's
        // executor thread.
        hostActivity.runOnUiThread(new AuthErrorTask(onFailure, owner, errorCode, errString));
    }
}
