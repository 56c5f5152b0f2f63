/*
 * Holds a progress value, color and icon ints, a required label, two optional side labels that
 * stay mutable, and a BudgetStatus, with equals and hashCode over all seven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BudgetStatus;

public final class ProgressInfoViewData {

    public final int progress;
    public final int mainColor;
    public final int icon;
    public final String label;
    public String leftAdditionalLabel;
    public String rightAdditionalLabel;
    public final BudgetStatus budgetState;

    public ProgressInfoViewData(int progress, int mainColor, int icon, String label,
            String leftAdditionalLabel, String rightAdditionalLabel, BudgetStatus budgetStatus) {
        // A null label throws here, so hashCode can call label.hashCode() directly.
        Intrinsics.checkNotNullParameter(label, "label");
        this.progress = progress;
        this.mainColor = mainColor;
        this.icon = icon;
        this.label = label;
        // The side labels are not final and may be null. Reassigning one after construction
        // changes both equals and hashCode.
        this.leftAdditionalLabel = leftAdditionalLabel;
        this.rightAdditionalLabel = rightAdditionalLabel;
        this.budgetState = budgetStatus;
    }

    public String toString() {
        return "ProgressInfoViewData(progress=" + progress + ", mainColor=" + mainColor + ", icon=" + icon + ", label=" + label + ", leftAdditionalLabel=" + leftAdditionalLabel + ", rightAdditionalLabel=" + rightAdditionalLabel + ", budgetState=" + budgetState + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressInfoViewData)) return false;
        ProgressInfoViewData that = (ProgressInfoViewData) other;
        // budgetState is compared with == rather than equals, so instances match only when they
        // hold the same BudgetStatus object or both hold null.
        return progress == that.progress
                && mainColor == that.mainColor
                && icon == that.icon
                && Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(leftAdditionalLabel, that.leftAdditionalLabel)
                && Intrinsics.areEqual(rightAdditionalLabel, that.rightAdditionalLabel)
                && budgetState == that.budgetState;
    }

    public int hashCode() {
        int result = Integer.hashCode(progress);
        result = result * 31 + Integer.hashCode(mainColor);
        result = result * 31 + Integer.hashCode(icon);
        result = result * 31 + label.hashCode();
        // Null side labels hash as 0.
        result = result * 31 + (leftAdditionalLabel == null ? 0 : leftAdditionalLabel.hashCode());
        result = result * 31 + (rightAdditionalLabel == null ? 0 : rightAdditionalLabel.hashCode());
        // A null budgetState adds 0, in line with the null-tolerant comparison in equals.
        result = result * 31 + (budgetState == null ? 0 : budgetState.hashCode());
        return result;
    }
}
