/*
 * A no-argument callback that starts the transaction filter screen from the transaction history
 * fragment. It uses the fragment's activity and context, so it must run only while the fragment is
 * attached, or requireActivity throws.
 */
package app.products;

import android.content.Intent;

import com.teltevo.nativeapp.filters.account_history.FilterTransactionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterTransactionsLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionHistoryFragment fragment;

    @Override
    public final Unit invoke() {
        fragment.requireActivity().startActivity(
                new Intent(fragment.requireContext(), FilterTransactionsActivity.class));
        return Unit.INSTANCE;
    }

    public FilterTransactionsLauncher(TransactionHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
