/*
 * Starts the budget setup screen from scratch. It serves both as a zero-argument function and as a
 * click listener that delegates to it. The selected account is passed along when there is one, and
 * the result returns through the fragment's categoryPickerLauncher.
 */
package app.budget;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSetUpBudgetAction extends Lambda implements Function0, View.OnClickListener {
    public final BudgetFragment fragment;

    @Override
    public final Object invoke() {
        int i = SetUpBudgetActivity.defaultCode;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        BudgetFragment budgetFragment = this.fragment;
        int i2 = BudgetFragment.DEFAULT_ID;
        AccountModel accountModel = (AccountModel) budgetFragment.getViewModel().getAccountLiveData().getValue();
        BudgetFragment budgetFragment2 = this.fragment;
        Intent intent = new Intent(requireActivity, SetUpBudgetActivity.class);
        // With no account selected the screen still opens, but FROM_ACCOUNT_EXTRA is absent, so
        // the receiving screen must cope with that.
        if (accountModel != null) {
            intent.putExtra("FROM_ACCOUNT_EXTRA", accountModel);
        }
        budgetFragment2.categoryPickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        // Clicks reuse invoke so both entry points launch the same way; the returned Unit is
        // discarded.
        invoke();
    }

    public OpenSetUpBudgetAction(BudgetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
