/*
 * Single click listener shared by two view types, where kind decides how owner is cast and which
 * stored callback runs. ScheduledTransactionView.setOnClick installs it with kind 0.
 */
package app.transaction.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.amountinput.BaseTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final ConstraintLayout owner;

    public ClickRouter(ConstraintLayout owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which view type owns this listener
        switch (this.kind) {
            // Kind 0 expects a ScheduledTransactionView; its callback is fetched at click time,
            // and a null callback means the click is ignored.
            case 0:
                ScheduledTransactionView scheduledTransactionView = (ScheduledTransactionView) owner;
                Intrinsics.checkNotNullParameter(scheduledTransactionView, "this$0");
                Function0<Unit> onClick = scheduledTransactionView.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                    return;
                }
                return;
            // Every other kind expects a BaseTextInputLayout and runs its onClickListener field if
            // it is set; a kind that does not match owner's type throws ClassCastException.
            default:
                BaseTextInputLayout baseTextInputLayout = (BaseTextInputLayout) owner;
                Intrinsics.checkNotNullParameter(baseTextInputLayout, "this$0");
                Function0<Unit> function0 = baseTextInputLayout.onClickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
