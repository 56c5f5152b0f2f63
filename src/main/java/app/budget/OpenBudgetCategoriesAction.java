/*
 * Opens the budget setup screen to edit an existing budget, passing the selected account, the
 * monthly limit and the current categories. It reads two things from the fragment's view model:
 * the account LiveData, and the budget info event whose content is a BudgetModel. The screen is
 * launched only when all three values are present; otherwise invoke returns without any feedback.
 * The result comes back through the fragment's budgetPickerLauncher.
 */
package app.budget;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.biometric.SingleUseEvent;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.BudgetModel;
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OpenBudgetCategoriesAction extends Lambda<Unit> implements Function0<Unit> {
    public final BudgetFragment fragment;

    @Override
    public final Unit invoke() {
        BudgetFragment budgetFragment = this.fragment;
        int i = BudgetFragment.DEFAULT_ID;
        // With no account selected there is nothing to launch with, so the whole action is
        // skipped.
        AccountModel accountModel = (AccountModel) budgetFragment.getViewModel().getAccountLiveData().getValue();
        if (accountModel != null) {
            Amount monthlyLimit = null;
            // budgetInfoLiveData holds a MutableLiveData whose value is a SingleUseEvent. Its
            // content is read as a plain field, with no method call on the event.
            SingleUseEvent singleUseEvent = (SingleUseEvent) ((MutableLiveData) this.fragment.getViewModel().budgetInfoLiveData.getValue()).getValue();
            if (singleUseEvent != null) {
                BudgetModel budgetModel = (BudgetModel) singleUseEvent.content;
                if (budgetModel != null) {
                    monthlyLimit = budgetModel.getMonthlyLimit();
                }

            }

            // A missing event, model or limit all end here as null and skip the launch.
            if (monthlyLimit != null) {
                List categories = null;
                SingleUseEvent singleUseEvent2 = (SingleUseEvent) ((MutableLiveData) this.fragment.getViewModel().budgetInfoLiveData.getValue()).getValue();
                if (singleUseEvent2 != null) {
                    BudgetModel budgetModel2 = (BudgetModel) singleUseEvent2.content;
                    if (budgetModel2 != null) {
                        categories = budgetModel2.getCategories();
                    }
                }

                // A budget that has a limit but null categories still opens nothing.
                if (categories != null) {
                    int i2 = SetUpBudgetActivity.defaultCode;
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Intent intent = new Intent(requireActivity, SetUpBudgetActivity.class);
                    intent.putExtra("FROM_ACCOUNT_EXTRA", accountModel);
                    intent.putExtra("TOTAL_AMOUNT_EXTRA", monthlyLimit);
                    // Categories are copied into a new ArrayList because
                    // putParcelableArrayListExtra accepts only an ArrayList, while the model
                    // exposes a List.
                    intent.putParcelableArrayListExtra("BUDGET_CATEGORIES_EXTRA", new ArrayList(categories));
                    this.fragment.budgetPickerLauncher.launch(intent);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public OpenBudgetCategoriesAction(BudgetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
