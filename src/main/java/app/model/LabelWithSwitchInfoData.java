/*
 * Mutable state for a labelled switch row. The label and extra text are fixed, while the checked,
 * enabled, EnabledState and click-listener fields can be reassigned. equals, hashCode and toString
 * include all six fields, so each one's result changes whenever a mutable field is reassigned.
 * This matters if an instance sits in a hash-based collection.
 */
package app.model;

import app.ui.EnabledState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * @param labelText        label text
 * @param additionalText   additional text to be displayed inside the info container
 * @param isChecked        boolean whether the switch is checked
 * @param isSwitchEnabled  boolean whether the switch is clickable
 * @param state            [EnabledState]
 */
public final class LabelWithSwitchInfoData {
    public final String labelText;
    public final String additionalText;
    public Boolean isChecked;
    public Boolean isSwitchEnabled;
    public EnabledState state;
    /**
     * Takes a Boolean and returns Unit. The five-argument constructor leaves it null, so any
     * callback has to be assigned afterwards.
     */
    public Function1<? super Boolean, Unit> onClickListener;

    /**
     * Every argument may be null; no null checks are made.
     */
    public LabelWithSwitchInfoData(String str, String str2, Boolean bool, Boolean bool2, EnabledState enabledState) {
        this.labelText = str;
        this.additionalText = str2;
        this.isChecked = bool;
        this.isSwitchEnabled = bool2;
        this.state = enabledState;
        this.onClickListener = null;
    }

    public LabelWithSwitchInfoData() {
        throw null;
    }

    @Override
    public int hashCode() {
        String str = this.labelText;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.additionalText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isChecked;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isSwitchEnabled;
        int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        EnabledState enabledState = this.state;
        // Each null field contributes 0 before the next 31 multiplier, so an instance with every
        // field null hashes to 0.
        int hashCode5 = (hashCode4 + (enabledState == null ? 0 : enabledState.hashCode())) * 31;
        Function1<? super Boolean, Unit> function1 = this.onClickListener;
        return hashCode5 + (function1 != null ? function1.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LabelWithSwitchInfoData(labelText=");
        sb.append(this.labelText);
        sb.append(", additionalText=");
        sb.append(this.additionalText);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", isSwitchEnabled=");
        sb.append(this.isSwitchEnabled);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelWithSwitchInfoData)) {
            return false;
        }
        LabelWithSwitchInfoData labelWithSwitchInfoData = (LabelWithSwitchInfoData) obj;
        if (!Intrinsics.areEqual(this.labelText, labelWithSwitchInfoData.labelText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalText, labelWithSwitchInfoData.additionalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, labelWithSwitchInfoData.isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSwitchEnabled, labelWithSwitchInfoData.isSwitchEnabled)) {
            return false;
        }
        // state is compared by reference with ==, unlike the null-safe Intrinsics checks used for
        // the other fields.
        if (this.state != labelWithSwitchInfoData.state) {
            return false;
        }
        // The listener is compared null-safely through its own equals.
        return Intrinsics.areEqual(this.onClickListener, labelWithSwitchInfoData.onClickListener);
    }
}
