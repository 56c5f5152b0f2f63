/*
 * Closes the budget status screen with a success result when invoked, so the screen that launched
 * it learns the flow finished. The activity is captured at construction, and each invocation acts
 * on that same instance.
 */
package app.budget;

import android.content.Intent;

import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishBudgetStatusAction extends Lambda implements Function0 {
    public final SetUpBudgetStatusActivity activity;

    @Override
    public final Object invoke() {
        SetUpBudgetStatusActivity setUpBudgetStatusActivity = this.activity;
        int i = SetUpBudgetStatusActivity.defaultCode;
        // -1 is Activity.RESULT_OK. The Intent is empty, so the caller's result callback gets
        // success but no extras.
        setUpBudgetStatusActivity.setResult(-1, new Intent());
        setUpBudgetStatusActivity.finish();
        return Unit.INSTANCE;
    }

    public FinishBudgetStatusAction(SetUpBudgetStatusActivity activity) {
        super(0);
        this.activity = activity;
    }
}
