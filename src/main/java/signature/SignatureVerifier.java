/*
 * Checks whether the running package is signed with an expected certificate. The expected value is
 * the signature string held by the SignatureVerifier singleton. hasValidSignature reads the
 * package's signers with an API chosen by SDK level and returns true as soon as isSignatureValid
 * matches one of them. Exceptions from either step, including an uninitialised singleton or
 * signature, make hasValidSignature return false.
 */
package signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

import kotlin.text.StringsKt;

public final class SignatureVerifier {
    /**
     * While this is null, isSignatureValid throws IllegalStateException.
     */
    public static SignatureVerifier instance;
    /**
     * The expected Base64 SHA-256 digest of a signing certificate. Surrounding whitespace is
     * ignored in the comparison.
     */
    public String signature;

    public static final class SignatureChecker {
        @SuppressLint({"InlinedApi", "PackageManagerGetSignatures"})
        public static boolean hasValidSignature(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                // SDK 28 and above read the APK content signers from signingInfo; older versions
                // read the signatures array.
                if (Build.VERSION.SDK_INT >= 28) {
                    Signature[] apkContentsSigners = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo.getApkContentsSigners();
                    Intrinsics.checkNotNullExpressionValue(apkContentsSigners, "context.packageManager.g…ngInfo.apkContentsSigners");
                    // One matching signer is enough, and the signers after it are not checked.
                    for (Signature signature : apkContentsSigners) {
                        Intrinsics.checkNotNullExpressionValue(signature, "it");
                        if (isSignatureValid(signature)) {
                            return true;
                        }
                    }
                } else {
                    Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                    Intrinsics.checkNotNullExpressionValue(signatureArr, "context.packageManager.g…             ).signatures");
                    for (Signature signature2 : signatureArr) {
                        Intrinsics.checkNotNullExpressionValue(signature2, "it");
                        if (isSignatureValid(signature2)) {
                            return true;
                        }
                    }
                }
                // Reached when no signer matches, which includes an empty signer array.
                return false;
            } catch (Exception e) {
                // A failure to read package info, or any exception from isSignatureValid, counts
                // as an invalid signature.
                e.printStackTrace();
                return false;
            }
        }

        public static boolean isSignatureValid(Signature signature) {
            try {
                // Hashes the certificate bytes with SHA-256 and encodes the digest as Base64. Flag
                // 0 is DEFAULT, whose output ends in a newline, and both strings pass through
                // StringsKt.trim before they are compared.
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                instance.update(signature.toByteArray());
                String encodeToString = Base64.encodeToString(instance.digest(), 0);
                SignatureVerifier verifier = SignatureVerifier.instance;
                if (verifier == null) {
                    throw new IllegalStateException("Must call init() method in your application".toString());
                }
                String str = verifier.signature;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signature");
                    throw null;
                }
                String expected = StringsKt.trim(str).toString();
                Intrinsics.checkNotNullExpressionValue(encodeToString, "currentSignature");
                // The two strings must match exactly, including case.
                return Intrinsics.areEqual(expected, StringsKt.trim(encodeToString).toString());
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // rethrows checked exceptions unchanged without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // The cast is unchecked and erased, so the original throwable escapes unchanged. The
            // RuntimeException return type only lets callers write throw sneakyThrow(...); the
            // method never returns normally.
            throw (T) throwable;
        }
    }
}
