/*
 * Shows an alert dialog listing the available currencies when invoked, so the amount's currency
 * can be picked. ErrorObserver installs it as the amount field's focus action when two or more
 * currencies exist.
 */
package app.transfer;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.teltevo.vtbarmenia.R;

import java.util.Set;

import adapters.SelectionAdapter;
import app.filter2.SelectionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyPickerDialog extends Lambda implements Function0 {
    public final Set<String> currencies;
    public final TransferFormFragment fragment;

    public CurrencyPickerDialog(TransferFormFragment transferFormFragment, Set<String> set) {
        super(0);
        this.fragment = transferFormFragment;
        this.currencies = set;
    }

    @Override
    public final Object invoke() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setTitle(R.string.select_currency);
        builder.setNegativeButton(R.string.cancel, null);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String currencyCode = this.fragment.getViewModel().getAmountCurrencyCode();
        // The adapter is given the view model's current amount currency code along with the
        // context.
        SelectionAdapter currencyAdapter = new SelectionAdapter(requireContext, currencyCode);
        Set<String> set = this.currencies;
        TransferFormFragment transferFormFragment = this.fragment;
        currencyAdapter.addAll(set);
        // Row taps go to SelectionClickListener with the adapter, the fragment and mode 1; the
        // cancel button has a null listener, so it only closes the dialog.
        builder.setAdapter(currencyAdapter, new SelectionClickListener(currencyAdapter, transferFormFragment, 1));
        builder.show();
        return Unit.INSTANCE;
    }
}
