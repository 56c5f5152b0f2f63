/*
 * Ends the multiple-transactions status screen and reports that the actions ran. invoke returns
 * RESULT_OK with an intent whose ACTIONS_EXECUTED_STATUS extra is true, then finishes the
 * activity. The class works both as a Kotlin function and as a view click listener, and onClick
 * ignores the clicked view.
 */
package app.pending;

import android.content.Intent;

import com.teltevo.nativeapp.main.actions.pending.MultipleTransactionsStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultipleTransactionsFinishAction extends Lambda<Unit> implements Function0<Unit>, android.view.View.OnClickListener {
    public final MultipleTransactionsStatusActivity activity;

    public MultipleTransactionsFinishAction(MultipleTransactionsStatusActivity multipleTransactionsStatusActivity) {
        super(0);
        this.activity = multipleTransactionsStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MultipleTransactionsStatusActivity multipleTransactionsStatusActivity = this.activity;
        int i = MultipleTransactionsStatusActivity.defaultResult;
        multipleTransactionsStatusActivity.getClass();
        Intent intent = new Intent();
        intent.putExtra("ACTIONS_EXECUTED_STATUS", true);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK. setResult has to be called before finish so that the caller
        // receives this intent.
        multipleTransactionsStatusActivity.setResult(-1, intent);
        multipleTransactionsStatusActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
