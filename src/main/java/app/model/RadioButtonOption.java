/*
 * Represents one radio option with a required title, a mutable checked flag and a nullable enabled
 * flag, all set through a bitmask constructor. equals and hashCode cover all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonOption {

    public final String optionTitle;
    public boolean isChecked;
    public Boolean isEnabled;

    /**
     * No enabled argument exists: bit 4 makes isEnabled true, and without it isEnabled stays null
     * rather than false.
     */
    public RadioButtonOption(String optionTitle, boolean isChecked, int mask) {
        // set bits in mask select the default values
        isEnabled = (mask & 4) != 0 ? true : null;

        // A null optionTitle throws here, so hashCode can call optionTitle.hashCode() directly.
        Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
        // Bit 2 forces isChecked to false whatever was passed. With mask 6 the option starts
        // unchecked with isEnabled true; with mask 0 it keeps the passed flag and isEnabled is
        // null.
        isChecked = (mask & 2) != 0 ? false : isChecked;

        this.optionTitle = optionTitle;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RadioButtonOption(optionTitle=");
        sb.append(this.optionTitle);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioButtonOption)) {
            return false;
        }
        RadioButtonOption radioButtonOption = (RadioButtonOption) other;
        return Intrinsics.areEqual(this.optionTitle, radioButtonOption.optionTitle)
                && this.isChecked == radioButtonOption.isChecked
                && Intrinsics.areEqual(this.isEnabled, radioButtonOption.isEnabled);
    }

    public int hashCode() {
        int hashCode = ((this.optionTitle.hashCode() * 31) + (this.isChecked ? 1 : 0)) * 31;
        Boolean enabled = this.isEnabled;
        // A null isEnabled adds 0, which differs from Boolean.TRUE, whose hash is 1231, so null
        // and true never collide here.
        return hashCode + (enabled != null ? enabled.hashCode() : 0);
    }
}
