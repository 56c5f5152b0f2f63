/*
 * Wraps a PfmTabsView as a row and turns its budget and expenses tab callbacks into two public
 * fields that can be assigned at any time.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.PfmTabsView;
import app.widgets.ClickableViewHolder;

public final class BudgetViewHolder extends ClickableViewHolder<PfmTabsView> {
    /**
     * Invoked when the budget tab reports a click; may stay null.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onBudgetClick;
    /**
     * Same role for the expenses tab.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onExpensesClick;

    public BudgetViewHolder(ViewGroup viewGroup) {
        super(new PfmTabsView(viewGroup.getContext()));
        ((PfmTabsView) itemView).setBudgetListener(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke() {
                // Each listener reads its field at click time, so the field can be set or swapped
                // after construction; a null field makes that click do nothing.
                kotlin.jvm.functions.Function0<kotlin.Unit> onBudgetClick = BudgetViewHolder.this.onBudgetClick;
                if (onBudgetClick != null) {
                    onBudgetClick.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        ((PfmTabsView) itemView).setExpensesListener(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke() {
                kotlin.jvm.functions.Function0<kotlin.Unit> onExpensesClick = BudgetViewHolder.this.onExpensesClick;
                if (onExpensesClick != null) {
                    onExpensesClick.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
