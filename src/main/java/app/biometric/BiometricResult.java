/*
 * Outcome types handed to failure callbacks: Canceled when the user dismisses the prompt, Failed
 * for other prompt or setup errors, and InvalidKey when the cipher could not be initialized with
 * the key.
 */
package app.biometric;



import kotlin.jvm.internal.Intrinsics;

public abstract class BiometricResult {

    public static final class Canceled extends BiometricResult {
        /**
         * Canceled has a single shared instance and no state, so identity equality is enough to
         * compare it.
         */
        public static final Canceled INSTANCE = new Canceled();
    }

    public static final class Failed extends BiometricResult {
        public final String errorMessage;

        public Failed(String str) {
            this.errorMessage = str;
        }

        public final String toString() {
            return new StringBuilder("BiometricFailed(errorMessage=").append(this.errorMessage).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, ((Failed) obj).errorMessage);
        }

        public final int hashCode() {
            // Hashes the message directly, so errorMessage must be non-null; authenticate passes
            // "" when an exception has no message.
            return this.errorMessage.hashCode();
        }
    }

    public static final class InvalidKey extends BiometricResult {
        public final String errorMessage;

        public InvalidKey(String str) {
            this.errorMessage = str;
        }

        public final String toString() {
            return new StringBuilder("BiometricInvalidKey(errorMessage=").append(this.errorMessage).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidKey)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, ((InvalidKey) obj).errorMessage);
        }

        public final int hashCode() {
            // Follows the same non-null rule as Failed. authenticate, its only shown producer,
            // substitutes "" for a missing message.
            return this.errorMessage.hashCode();
        }
    }
}
