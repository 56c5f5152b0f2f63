/*
 * Carries the texts and the PIN callback for the PIN dialog, with value-style equality, hashing
 * and a readable text form.
 */
package pindialog;

import app.dialog.PinEntryAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PinDialogData {

    public final String title;

    public final String subtitle;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final String editTextHint;
    /**
     * Receives the entered PIN text. PinSubmitHandler calls it once the length matches the
     * maximum, just before closing the dialog.
     */
    public final Function1<String, Unit> onPinEntered;

    public PinDialogData(String title, String positiveButtonText, String negativeButtonText, String editTextHint, PinEntryAction pinEntryAction) {
        this.title = title;
        // This constructor always leaves subtitle null, so the dialog's subtitle view is set to
        // null text.
        this.subtitle = null;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.editTextHint = editTextHint;
        this.onPinEntered = pinEntryAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinDialogData)) {
            return false;
        }
        PinDialogData pinDialogData = (PinDialogData)obj;
        if (!Intrinsics.areEqual(this.title, pinDialogData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, pinDialogData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, pinDialogData.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, pinDialogData.negativeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editTextHint, pinDialogData.editTextHint)) {
            return false;
        }
        // The callback is compared with equals, which for a lambda object is usually identity. Two
        // data objects with the same texts but different callback instances are therefore unequal.
        if (!Intrinsics.areEqual(this.onPinEntered, pinDialogData.onPinEntered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain runs over title, subtitle, the three button and hint
        // texts, then the callback. For example, with all text hashes 1, subtitle null and
        // callback hash 2: ((((31+0)*31+1)*31+1)*31+1)*31+2. title is dereferenced directly, while
        // the other strings go through null-safe hashing.
        int hashCode = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        return this.onPinEntered.hashCode() + (((((((hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31 + java.util.Objects.hashCode(this.positiveButtonText)) * 31) + java.util.Objects.hashCode(this.negativeButtonText)) * 31) + java.util.Objects.hashCode(this.editTextHint)) * 31);
    }

    @Override
    public final String toString() {
        // The label printed here differs from the class name, so log searches should use this
        // text.
        StringBuilder builder = new StringBuilder("EnterPinDialogFragmentData(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", positiveButtonText=");
        builder.append(this.positiveButtonText);
        builder.append(", negativeButtonText=");
        builder.append(this.negativeButtonText);
        builder.append(", editTextHint=");
        builder.append(this.editTextHint);
        builder.append(", onPinEntered=");
        builder.append(this.onPinEntered);
        builder.append(')');
        return builder.toString();
    }
}
