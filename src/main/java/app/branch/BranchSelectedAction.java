package app.branch;

import android.content.Context;

import base.UnitValue;

import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;

import functions.UnaryFunction;

import runtime.ArityLambda;
import runtime.NullChecks;

/**
 * Opens the bank info screen for the clicked branch, using the fragment's context.
 */
public final class BranchSelectedAction extends ArityLambda implements UnaryFunction<Branch, UnitValue> {
    public final BranchListFragment $tmp0;

    public BranchSelectedAction(BranchListFragment branchListFragment) {
        super(1);
        this.$tmp0 = branchListFragment;
    }

    @Override
    public final UnitValue invoke(Branch branch) {
        NullChecks.checkParameter(branch, "branch");
        int defaultValue = BankInfoActivity.DEFAULT_VALUE;
        Context contextRequireContext = this.$tmp0.requireContext();
        // requireContext throws if the fragment is no longer attached, so a late click after
        // detach crashes.
        NullChecks.checkExpression(contextRequireContext, "requireContext()");
        BankInfoActivity.Launcher.start(contextRequireContext, branch);
        return UnitValue.INSTANCE;
    }
}
