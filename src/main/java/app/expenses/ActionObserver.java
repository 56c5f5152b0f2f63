/*
 * Observes LiveData for an ExpensesFragment, with the mode fixed at construction choosing how each
 * value is read. Mode 0 treats the value as a message String and passes it, with the host
 * activity, to ContextUtilsKt.showToast. Any other mode treats it as a Boolean and, when it is
 * true, builds an account-selection Intent for TransactionType.EXPENSES and launches it through
 * the fragment's activityLauncher.
 */
package app.expenses;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.teltevo.nativeapp.data.models.constants.TransactionType;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;

import utils.ContextUtilsKt;

public final class ActionObserver implements Observer {
    public final int mode;
    public final ExpensesFragment f;

    public ActionObserver(ExpensesFragment f, int mode) {
        this.mode = mode;
        this.f = f;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0: {
                final Fragment f = this.f;
                // The cast fails with ClassCastException if this mode is attached to LiveData that
                // emits something other than a String.
                final String string = (String) object;

                int i = ExpensesFragment.DEFAULT_MODE;

                if (string != null) {
                    final FragmentActivity n = f.requireActivity();

                    ContextUtilsKt.showToast(n, string);
                }

                return;
            }

            default: {
                final ExpensesFragment f2 = this.f;
                final Boolean bool2 = (Boolean) object;

                final int i = ExpensesFragment.DEFAULT_MODE;

                // Null and false both do nothing; only true starts navigation.
                if (bool2 != null && bool2.booleanValue()) {
                    final int i2 = SelectAccountActivity.DEFAULT_VALUE;

                    final Context ctx = f2.requireContext();

                    final Intent intent = SelectAccountActivity.AccountNavigation.createIntent(
                            ctx,
                            TransactionType.EXPENSES,
                            null,
                            false
                    );

                    f2.activityLauncher.launch(intent);
                }
            }
        }
    }
}
