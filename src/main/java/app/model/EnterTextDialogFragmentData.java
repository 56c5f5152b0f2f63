/*
 * Carries the settings for a text-entry dialog: title, optional description, two button texts,
 * input hint, a one-argument String callback, an optional dismiss callback, a character limit, an
 * input type and prefilled text. The bitmask constructor replaces three arguments with defaults
 * before it assigns all fields. equals, hashCode and toString then cover all ten fields.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class EnterTextDialogFragmentData {

    public final String title;
    public final String description;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final String editTextHint;
    public final Function1<String, Unit> onPositiveButtonClicked;
    public final Function0<Unit> onDismiss;
    public final int maxCharacters;
    public final Integer inputType;
    public final String inputText;

    public EnterTextDialogFragmentData(String title, String description, String positiveButtonText,
            String negativeButtonText, String editTextHint, Function1<String, Unit> onPositiveButtonClicked,
            Function0 onDismiss, int maxCharacters, String inputText, int mask) {
        // set bits in mask select the default values
        onDismiss = (mask & 64) != 0 ? null : onDismiss;
        // Bit 128 sets the limit to Integer.MAX_VALUE, bit 64 clears onDismiss and bit 512 clears
        // inputText, and all other bits are ignored. A mask of 0 keeps every passed value; mask
        // 192 gives a null onDismiss and maxCharacters Integer.MAX_VALUE but keeps inputText.
        maxCharacters = (mask & 128) != 0 ? Integer.MAX_VALUE : maxCharacters;
        inputText = (mask & 512) != 0 ? null : inputText;

        this.title = title;
        this.description = description;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.editTextHint = editTextHint;
        this.onPositiveButtonClicked = onPositiveButtonClicked;
        this.onDismiss = onDismiss;
        this.maxCharacters = maxCharacters;
        // inputType has no constructor parameter, so it is null in every instance built here, yet
        // it still takes part in equals, hashCode and toString.
        this.inputType = null;
        this.inputText = inputText;
    }

    // not meant to be called
    public EnterTextDialogFragmentData() {
        // Throwing null raises a NullPointerException, so no instance can be made through this
        // constructor.
        throw null;
    }

    public int hashCode() {
        // Builds the usual 31-fold inside out over the fields in declaration order, from title
        // first to inputText last. A null description, onDismiss, inputType or inputText counts as
        // 0.
        int titleHash = this.title.hashCode() * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        int positiveButtonHash = (this.positiveButtonText.hashCode() + descriptionHash) * 31;
        int callbackHash = (this.onPositiveButtonClicked.hashCode() + (this.editTextHint.hashCode()
                + (this.negativeButtonText.hashCode() + positiveButtonHash) * 31) * 31) * 31;
        Function0<Unit> onDismiss = this.onDismiss;
        int maxCharactersHash = (Integer.hashCode(this.maxCharacters)
                + (callbackHash + (onDismiss == null ? 0 : onDismiss.hashCode())) * 31) * 31;
        Integer inputType = this.inputType;
        int inputTypeHash = (maxCharactersHash + (inputType == null ? 0 : inputType.hashCode())) * 31;
        String inputText = this.inputText;
        return inputTypeHash + (inputText != null ? inputText.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EnterTextDialogFragmentData(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", positiveButtonText=");
        sb.append(this.positiveButtonText);
        sb.append(", negativeButtonText=");
        sb.append(this.negativeButtonText);
        sb.append(", editTextHint=");
        sb.append(this.editTextHint);
        sb.append(", onPositiveButtonClicked=");
        sb.append(this.onPositiveButtonClicked);
        sb.append(", onDismiss=");
        sb.append(this.onDismiss);
        sb.append(", maxCharacters=");
        sb.append(this.maxCharacters);
        sb.append(", inputType=");
        sb.append(this.inputType);
        sb.append(", inputText=");
        sb.append(this.inputText);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterTextDialogFragmentData)) {
            return false;
        }
        EnterTextDialogFragmentData enterTextDialogFragmentData = (EnterTextDialogFragmentData) other;
        // The callbacks are compared with their own equals, so two instances with identical texts
        // differ when they hold callback objects that are not equal.
        return Intrinsics.areEqual(this.title, enterTextDialogFragmentData.title) &&
                Intrinsics.areEqual(this.description, enterTextDialogFragmentData.description) &&
                Intrinsics.areEqual(this.positiveButtonText, enterTextDialogFragmentData.positiveButtonText) &&
                Intrinsics.areEqual(this.negativeButtonText, enterTextDialogFragmentData.negativeButtonText) &&
                Intrinsics.areEqual(this.editTextHint, enterTextDialogFragmentData.editTextHint) &&
                Intrinsics.areEqual(this.onPositiveButtonClicked, enterTextDialogFragmentData.onPositiveButtonClicked) &&
                Intrinsics.areEqual(this.onDismiss, enterTextDialogFragmentData.onDismiss) &&
                this.maxCharacters == enterTextDialogFragmentData.maxCharacters &&
                Intrinsics.areEqual(this.inputType, enterTextDialogFragmentData.inputType) &&
                Intrinsics.areEqual(this.inputText, enterTextDialogFragmentData.inputText);
    }
}
