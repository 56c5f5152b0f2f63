/*
 * Opens the bank information screen for a chosen branch, using the context of the fragment held at
 * construction. BranchListAdapter takes this action as its branch click callback.
 */
package app.branch;

import android.content.Context;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BranchSelectedAction extends Lambda<Unit> implements Function1<Branch, Unit> {
    public final BranchListFragment $tmp0;

    public BranchSelectedAction(BranchListFragment branchListFragment) {
        super(1);
        this.$tmp0 = branchListFragment;
    }

    @Override
    public final Unit invoke(Branch branch) {
        Intrinsics.checkNotNullParameter(branch, "branch");
        int defaultValue = BankInfoActivity.DEFAULT_VALUE;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context contextRequireContext = this.$tmp0.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        BankInfoActivity.Launcher.start(contextRequireContext, branch);
        return Unit.INSTANCE;
    }
}
