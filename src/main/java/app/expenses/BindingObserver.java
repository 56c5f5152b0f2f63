/*
 * Observes LiveData for an ExpensesFragment and applies each value to its ExpensesBinding. Mode 0
 * reads a Boolean loading flag; while it is true, the action button is disabled and the loading
 * view is shown. Any other mode reads a List of pie items that sets the placeholder's visibility
 * and the pie chart adapter's contents. Null values leave the views as they are.
 */
package app.expenses;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.payments.BindingFragment;

import app.binding.ExpensesBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BindingObserver implements Observer {
    public final int mode;
    public final ExpensesFragment f;

    public BindingObserver(ExpensesFragment f, int mode) {
        this.mode = mode;
        this.f = f;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0: {
                final BindingFragment f = this.f;
                final Boolean bool = (Boolean) object;

                int i = ExpensesFragment.DEFAULT_MODE;

                if (bool != null) {
                    final boolean isLoading = bool.booleanValue();

                    ViewBinding viewbinding = f.binding;
                    // Intrinsics.checkNotNull throws NullPointerException if the binding is null,
                    // so these values must only arrive while the fragment's views exist.
                    Intrinsics.checkNotNull(viewbinding);

                    ((ExpensesBinding) viewbinding).actionButton.setEnabled(true ^ isLoading);

                    if (isLoading) {
                        viewbinding = f.binding;
                        Intrinsics.checkNotNull(viewbinding);

                        ((ExpensesBinding) viewbinding).loadingView.show();
                    } else {
                        viewbinding = f.binding;
                        Intrinsics.checkNotNull(viewbinding);

                        ((ExpensesBinding) viewbinding).loadingView.hide();
                    }
                }

                return;
            }

            default:
                final ExpensesFragment f2 = this.f;
                final List pieItems = (List) object;
                int i2 = ExpensesFragment.DEFAULT_MODE;
                if (pieItems != null) {
                    ViewBinding viewbinding2 = f2.binding;
                    Intrinsics.checkNotNull(viewbinding2);

                    View view = ((ExpensesBinding) viewbinding2).placeholderLayout;

                    // 0 and 8 are View.VISIBLE and View.GONE: an empty list shows the placeholder,
                    // and a list with one or more items removes it from layout.
                    view.setVisibility(pieItems.isEmpty() ? 0 : 8);

                    f2.pieChartAdapter.setItems(pieItems);
                }

                return;
        }
    }
}
