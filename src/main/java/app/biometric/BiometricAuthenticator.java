/*
 * Wraps the AndroidX biometric prompt around an AES key in the Android Keystore. authenticate
 * generates a key that needs strong biometric authentication on each use, initializes an AES/CBC
 * cipher in encrypt mode, and shows the prompt with that cipher as its crypto object;
 * EncryptAuthCallback then encrypts and stores the shared key. promptForDecryption shows the same
 * prompt for a cipher the caller prepared and hands the outcome to DecryptAuthCallback. Setup
 * errors and prompt errors reach the caller as BiometricResult values through failedAction.
 */
package app.biometric;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.login.LoginActivity;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricAuthenticator {
    public static final int defaultFlags;
    public final Context context;
    public final KeyStore keyStore;

    public static final class Transformation {

        // Cipher transformation "AES/CBC/PKCS7Padding".
        public static final String getTransformation() {
            int flags = BiometricAuthenticator.defaultFlags;
            // A limit of -1 means no truncation, so the "..." marker never appears and all three
            // parts are joined.
            return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{"AES", "CBC", "PKCS7Padding"}), "/", "", "", -1, "...", null);
        }
    }

    static {
        defaultFlags = 0;
        new Transformation();
    }

    public BiometricAuthenticator(Context context) {
        try {
            this.context = context;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with a null parameter initializes the Android Keystore, which needs no
            // stream or password.
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked keystore exceptions as unchecked, so the constructor
            // needs no throws clause while the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final SecretKey createSecretKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. From API 30 the key needs strong
        // biometric authentication for every use; on older versions a validity of -1 seconds gives
        // the same per-use rule. Each call generates under the alias OPTIMA_KEY, replacing any key
        // already stored there.
        KeyGenParameterSpec keyGenParameterSpecBuild = Build.VERSION.SDK_INT >= 30 ? BiometricApiCompat.setUserAuthenticationParameters(new KeyGenParameterSpec.Builder("OPTIMA_KEY", 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").setUserAuthenticationRequired(true)).build() : new KeyGenParameterSpec.Builder("OPTIMA_KEY", 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").setUserAuthenticationRequired(true).setUserAuthenticationValidityDurationSeconds(-1).build();
        keyGenerator.init(keyGenParameterSpecBuild);
        SecretKey secretKeyGenerateKey = keyGenerator.generateKey();
        return secretKeyGenerateKey;
    }

    public final void promptForEncryption(final FragmentActivity activity, final BiometricData biometricData, Cipher cipher, final Function0<Unit> successAction, final Function1<? super BiometricResult, Unit> failedAction) {
        // A new single-thread executor per prompt delivers the callbacks off the main thread. This
        // is why both callback classes post their results with runOnUiThread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, service, new EncryptAuthCallback(activity, successAction, failedAction, this));
        // Wrapping the cipher in a CryptoObject binds it to this prompt, and the keystore lets the
        // callback use it only after a successful authentication.
        biometricPrompt.authenticate(BiometricAuthenticator.buildPromptInfo(biometricData), new BiometricPrompt.CryptoObject(cipher));
    }

    public final void promptForDecryption(FragmentActivity activity, BiometricData biometricData, Cipher cipher, LoginActivity.SharedKeyCallback successAction, BiometricFailureCallback failedAction) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, service, new DecryptAuthCallback(activity, successAction, failedAction, this));
        biometricPrompt.authenticate(BiometricAuthenticator.buildPromptInfo(biometricData), new BiometricPrompt.CryptoObject(cipher));
    }

    public static BiometricPrompt.PromptInfo buildPromptInfo(BiometricData biometricData) {
        String str = biometricData.title;
        String str2 = biometricData.details;
        String str3 = biometricData.negativeButtonText;
        // 15 is BIOMETRIC_STRONG. Because DEVICE_CREDENTIAL is not in the set, build() throws
        // IllegalArgumentException if the title or the negative button text is null or empty.
        return new BiometricPrompt.PromptInfo.Builder().setTitle(str).setDescription(str2).setNegativeButtonText(str3).setAllowedAuthenticators(15).build();
    }

    public final void authenticate(final FragmentActivity activity, final BiometricData prompt, final Function0<Unit> successAction, final Function1<? super BiometricResult, Unit> failedAction) {
        try {
            SecretKey secretKey = createSecretKey();
            Cipher cipher = Cipher.getInstance(Transformation.getTransformation());
            // Mode 1 is Cipher.ENCRYPT_MODE. With no IV given, init picks a random IV, which
            // EncryptAuthCallback later reads and saves.
            cipher.init(1, secretKey);
            promptForEncryption(activity, prompt, cipher, successAction, failedAction);
            return;
        } catch (InvalidKeyException e) {
            String message = e.getLocalizedMessage();
            failedAction.invoke(new BiometricResult.InvalidKey(message != null ? message : ""));
            return;
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
            failedAction.invoke(new BiometricResult.Failed(message != null ? message : ""));
            return;
        }
    }

    public final boolean isBiometricAvailable() {
        // 0 is BiometricManager.BIOMETRIC_SUCCESS, so any other status, such as no enrolled
        // biometrics or no hardware, counts as unavailable. The authenticator set matches the one
        // the prompt uses.
        return BiometricManager.from(this.context).canAuthenticate(15) == 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
