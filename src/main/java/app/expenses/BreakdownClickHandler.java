/*
 * Handles item clicks on the expenses screen. Only a MenuItemSeparatedItem reacts, and only when
 * the view model already holds an account; it then starts TransactionBreakDownActivity with that
 * account and the selected year as extras. Every call returns Unit.INSTANCE, so other item types
 * and a missing account are ignored without notice.
 */
package app.expenses;

import android.content.Context;
import android.content.Intent;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.pfm.expenses.TransactionBreakDownActivity;

import api.ItemType;

import app.listitems.MenuItemSeparatedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BreakdownClickHandler extends Lambda<Unit> implements Function1<ItemType, Unit> {
    public final ExpensesFragment fragment;

    public BreakdownClickHandler(ExpensesFragment fragment) {
        // Arity 1 matches the single ItemType parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ItemType itemType) {

        if (itemType instanceof MenuItemSeparatedItem) {
            final int i = ExpensesFragment.DEFAULT_MODE;
            final AccountModel accountModel = this.fragment.getViewModel().accountLiveData.getValue();

            if (accountModel != null) {
                final ExpensesFragment expensesFragment = this.fragment;
                final int i2 = TransactionBreakDownActivity.defaultCode;

                final Context context = expensesFragment.requireContext();
                final String string = expensesFragment.getViewModel().selectedYear.getValue();

                final Intent intent = new Intent(context, TransactionBreakDownActivity.class);
                intent.putExtra("selected-account-extra", accountModel);
                // A null selected year is sent as an empty string, so the extra is always present
                // and never null.
                intent.putExtra("SELECTED_YEAR_EXTRA", string == null ? "" : string);
                context.startActivity(intent);
            }
        }

        return Unit.INSTANCE;
    }
}
