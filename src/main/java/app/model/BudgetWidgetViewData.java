/*
 * Holds a Titles block, an account text and an integer progress, immutably, with equals, hashCode
 * and toString built from all three fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetWidgetViewData {

    public final Titles textInfo;
    public final String accountInfo;
    public final int progress;

    public BudgetWidgetViewData(Titles textInfo, String accountInfo, int progress) {
        this.textInfo = textInfo;
        this.accountInfo = accountInfo;
        this.progress = progress;
    }

    public String toString() {
        return "BudgetWidgetViewData(textInfo=" + textInfo + ", accountInfo=" + accountInfo + ", progress=" + progress + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BudgetWidgetViewData)) return false;
        BudgetWidgetViewData that = (BudgetWidgetViewData) other;
        // Intrinsics.areEqual is null-safe equality: two null fields match, otherwise the left
        // value's equals decides.
        return Intrinsics.areEqual(textInfo, that.textInfo)
                && Intrinsics.areEqual(accountInfo, that.accountInfo)
                && progress == that.progress;
    }

    public int hashCode() {
        // Folds the same three fields that equals compares with the usual multiplier 31, so equal
        // instances hash alike.
        int result = textInfo.hashCode();
        result = result * 31 + accountInfo.hashCode();
        result = result * 31 + Integer.hashCode(progress);
        return result;
    }
}
