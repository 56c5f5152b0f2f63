/*
 * Two-page pager adapter. The page count comes from PfmPageType, and each page's view is fetched
 * lazily from a provider callback. Binding pushes the matching slice of pfmData into that view and
 * wires its clicks. Click actions read expensesClickListener and budgetClickListener at click
 * time, so the host can assign them after construction. Binding reads pfmData on every pass, so
 * new data only needs the field updated and a notify call.
 */
package app.ui.pfm;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PfmWidgetViewData;
import app.ui.BudgetWidgetBase;
import app.ui.PieChartCardView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PfmPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While this is null, onBindViewHolder leaves holders untouched.
     */
    public PfmWidgetViewData pfmData;
    /**
     * Fired both by a budget card click and by its set-up button.
     */
    public Function0<Unit> budgetClickListener;
    public Function0<Unit> expensesClickListener;
    public final Function0<PieChartCardView> expensesViewProvider;
    public final Function0<BudgetWidgetBase> budgetViewProvider;

    @Override
    public final int getItemCount() {
        // One page per PfmPageType constant. A new constant also needs its own case in
        // onCreateViewHolder, or creation falls into the default throw.
        return PfmPageType.values().length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so no holder is ever shared between pages.
        return position;
    }

    public PfmPagerAdapter(ExpensesViewProvider expensesViewProvider, BudgetViewProvider budgetViewProvider) {
        this.expensesViewProvider = expensesViewProvider;
        this.budgetViewProvider = budgetViewProvider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is a position here and indexes the enum by ordinal: 0 gives EXPENSES and 1
        // gives BUDGET.
        switch (PfmPageType.values()[viewType]) {
            case EXPENSES:
                // The provider asks the host for the view each time a holder is created.
                return new ExpensesViewHolder((PieChartCardView) this.expensesViewProvider.invoke());
            case BUDGET:
                return new BudgetViewHolder((BudgetWidgetBase) this.budgetViewProvider.invoke());
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null pfmData skips binding, so the holder keeps any data and callbacks from an earlier
        // bind.
        PfmWidgetViewData currentData = PfmPagerAdapter.this.pfmData;
        if (currentData != null) {
            if (holder instanceof ExpensesViewHolder) {
                ((PieChartCardView) ((ExpensesViewHolder) holder).itemView).setData(currentData.expensesData);
                ExpensesViewHolder expensesHolder = (ExpensesViewHolder) holder;
                // Reads expensesClickListener when clicked rather than when bound, so a later
                // change to the field takes effect without a rebind.
                class ExpensesClickAction extends Lambda<Unit> implements Function0<Unit> {
                    ExpensesClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        Function0<Unit> listener = PfmPagerAdapter.this.expensesClickListener;
                        if (listener != null) {
                            listener.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                expensesHolder.setOnClickCallback(new ExpensesClickAction());
            } else if (holder instanceof BudgetViewHolder) {
                BudgetViewHolder budgetHolder = (BudgetViewHolder) holder;
                ((BudgetWidgetBase) budgetHolder.itemView).setData(currentData.budgetData);
                class BudgetClickAction extends Lambda<Unit> implements Function0<Unit> {
                    BudgetClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        Function0<Unit> listener = PfmPagerAdapter.this.budgetClickListener;
                        if (listener != null) {
                            listener.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                budgetHolder.setOnClickCallback(new BudgetClickAction());
                class SetUpClickAction extends Lambda<Unit> implements Function0<Unit> {
                    SetUpClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        // The set-up action fires the same budgetClickListener as a card click
                        // does.
                        Function0<Unit> listener = PfmPagerAdapter.this.budgetClickListener;
                        if (listener != null) {
                            listener.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Stored on the holder instead of being passed to the view. BudgetSetupInvoker
                // reads this field at click time, so each rebind only swaps the field.
                budgetHolder.setUpListener = new SetUpClickAction();
                ((BudgetWidgetBase) budgetHolder.itemView).setOnSetUpButtonClicked(new BudgetSetupInvoker(budgetHolder));
            }
        }
    }
}
