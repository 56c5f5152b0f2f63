/*
 * A no-argument callback that opens the global transaction history screen from the accounts
 * fragment. It must run while the fragment is attached, since requireActivity and requireContext
 * throw on a detached fragment.
 */
package app.products;

import android.content.Intent;

import com.teltevo.nativeapp.main.products.GlobalTransactionHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlobalHistoryLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final AccountsFragment fragment;

    @Override
    public final Unit invoke() {
        fragment.requireActivity().startActivity(
                new Intent(fragment.requireContext(), GlobalTransactionHistoryActivity.class));
        return Unit.INSTANCE;
    }

    public GlobalHistoryLauncher(AccountsFragment accountsFragment) {
        super(0);
        this.fragment = accountsFragment;
    }
}
