/*
 * Thin static wrappers over framework methods added in API level 30. createSecretKey calls
 * setUserAuthenticationParameters only when SDK_INT is at least 30.
 */
package app.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.view.inputmethod.EditorInfo;

public final class BiometricApiCompat {

    public static int getAuthenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }

    public static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }

    public static KeyGenParameterSpec.Builder setUserAuthenticationParameters(KeyGenParameterSpec.Builder builder) {
        // A timeout of 0 demands authentication for every use of the key, and 2 is
        // KeyProperties.AUTH_BIOMETRIC_STRONG.
        return builder.setUserAuthenticationParameters(0, 2);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 says the given text begins at the first character of the editor's surrounding
        // text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
