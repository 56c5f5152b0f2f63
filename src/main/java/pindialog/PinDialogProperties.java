/*
 * Holds the PIN length limits for the PIN dialog, with value equality, hashing and a readable text
 * form.
 */
package pindialog;


public final class PinDialogProperties {

    /**
     * Always 0; it takes part only in equality, hashing and text output.
     */
    public final int minPinLength = 0;

    /**
     * Both the submit-enable check and the submit action require the PIN length to equal this
     * value exactly.
     */
    public final int maxPinLength;

    public PinDialogProperties(int maxPinLength) {
        this.maxPinLength = maxPinLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinDialogProperties)) {
            return false;
        }
        PinDialogProperties pinDialogProperties = (PinDialogProperties)obj;
        if (this.maxPinLength != pinDialogProperties.maxPinLength) {
            return false;
        }
        return this.minPinLength == pinDialogProperties.minPinLength;
    }

    @Override
    public final int hashCode() {
        // With maxPinLength 4 the hash is 4*31 + 0 = 124.
        int hashCode = Integer.hashCode(this.maxPinLength) * 31;
        return Integer.hashCode(this.minPinLength) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EnterPinDialogFragmentProperties(maxPinLength=");
        builder.append(this.maxPinLength);
        builder.append(", minPinLength=");
        // The helper appends the int and the closing character + then returns the built text.
        return builder.append(this.minPinLength).append(')').toString();
    }
}
