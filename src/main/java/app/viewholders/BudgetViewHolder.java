package app.viewholders;

import android.view.ViewGroup;

import app.views.PfmTabsView;
import app.widgets.ClickableViewHolder;

/**
 * Budget and expenses tabs; the callback fields are read at tap time, so they can be set after
 * construction.
 */
public final class BudgetViewHolder extends ClickableViewHolder<PfmTabsView> {
    public cg.a_2<rf.o_2> onBudgetClick;
    public cg.a_2<rf.o_2> onExpensesClick;

    public BudgetViewHolder(ViewGroup viewGroup) {
        super(new PfmTabsView(viewGroup.getContext()));
        ((PfmTabsView) itemView).setBudgetListener(new cg.a_2<rf.o_2>() {
            @Override
            public final rf.o_2 invoke() {
                cg.a_2<rf.o_2> onBudgetClick = BudgetViewHolder.this.onBudgetClick;
                if (onBudgetClick != null) {
                    onBudgetClick.invoke();
                }
                return rf.o_2.a;
            }
        });
        ((PfmTabsView) itemView).setExpensesListener(new cg.a_2<rf.o_2>() {
            @Override
            public final rf.o_2 invoke() {
                cg.a_2<rf.o_2> onExpensesClick = BudgetViewHolder.this.onExpensesClick;
                if (onExpensesClick != null) {
                    onExpensesClick.invoke();
                }
                return rf.o_2.a;
            }
        });
    }
}
