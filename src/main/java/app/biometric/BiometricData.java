/*
 * Immutable prompt text for BiometricAuthenticator. buildPromptInfo reads title, details and
 * negativeButtonText, while error and deviceCredentialsAllowed are only carried along. equals,
 * hashCode and toString all cover all five fields.
 */
package app.biometric;



import kotlin.jvm.internal.Intrinsics;

public final class BiometricData {
    public final boolean deviceCredentialsAllowed;
    public final String details;
    public final String error;
    public final String negativeButtonText;
    public final String title;

    public final int hashCode() {
        // Each field's hash is folded in with a multiplier of 31. Objects.hashCode maps a null
        // details, button text or error to 0, but title is dereferenced directly and must be
        // non-null.
        int iD = ((((((this.title.hashCode() * 31 + java.util.Objects.hashCode(this.details)) * 31) + java.util.Objects.hashCode(this.negativeButtonText)) * 31) + java.util.Objects.hashCode(this.error)) * 31);
        boolean allowed = this.deviceCredentialsAllowed;
        // The flag adds 1 when true. Since the constructor fixes it at false, the added bit is 0
        // for every instance built here.
        int allowedBit = allowed ? 1 : 0;
        return iD + allowedBit;
    }

    public final String toString() {
        StringBuilder sbF = new StringBuilder("BiometricData(title=");
        sbF.append(this.title);
        sbF.append(", details=");
        sbF.append(this.details);
        sbF.append(", negativeButtonText=");
        sbF.append(this.negativeButtonText);
        sbF.append(", error=");
        sbF.append(this.error);
        sbF.append(", deviceCredentialsAllowed=");
        return sbF.append(this.deviceCredentialsAllowed).append(')').toString();
    }

    public BiometricData(String str, String str2, String str3, String str4) {
        this.title = str;
        this.details = str2;
        this.negativeButtonText = str3;
        this.error = str4;
        this.deviceCredentialsAllowed = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricData)) {
            return false;
        }
        BiometricData biometricData = (BiometricData) obj;
        // Intrinsics.areEqual compares null-safely, so two instances holding null in the same
        // fields are equal.
        return Intrinsics.areEqual(this.title, biometricData.title) && Intrinsics.areEqual(this.details, biometricData.details) && Intrinsics.areEqual(this.negativeButtonText, biometricData.negativeButtonText) && Intrinsics.areEqual(this.error, biometricData.error) && this.deviceCredentialsAllowed == biometricData.deviceCredentialsAllowed;
    }
}
