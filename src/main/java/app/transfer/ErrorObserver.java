/*
 * LiveData observer for the transfer form fragment whose kind selects one of two jobs. Kind 0
 * reacts to an error flag by redrawing the whole list so the rows can show their error state. Any
 * other kind receives the set of available currencies, forwards it to the view model and decides
 * what focusing the amount field does.
 */
package app.transfer;

import androidx.lifecycle.Observer;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {
    public final int kind;
    public final TransferFormFragment fragment;

    public ErrorObserver(TransferFormFragment transferFormFragment, int kind) {
        this.kind = kind;
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null flag makes this check throw, so the source must always post a Boolean;
                // false does nothing.
                Intrinsics.checkNotNullExpressionValue(bool, "hasError");
                if (bool.booleanValue()) {
                    fragment2.adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                TransferFormFragment fragment3 = this.fragment;
                Set set = (Set) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // A null set is ignored entirely, leaving the previous focus action in place.
                if (set != null) {
                    fragment3.getViewModel().onAvailableCurrenciesChanged(set);
                    // With zero or one currency there is nothing to choose: for example a
                    // one-element set installs NoOpAction, while a two-element set installs the
                    // picker dialog.
                    if (set.size() < 2) {
                        TransferViewModel viewModel = fragment3.getViewModel();
                        NoOpAction noOpAction = NoOpAction.INSTANCE;
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(noOpAction, "listener");
                        viewModel.getAmountState().onFocus = noOpAction;
                        viewModel.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                        return;
                    }
                    TransferViewModel viewModel2 = fragment3.getViewModel();
                    CurrencyPickerDialog currencyPickerDialog = new CurrencyPickerDialog(fragment3, set);
                    viewModel2.getClass();
                    viewModel2.getAmountState().onFocus = currencyPickerDialog;
                    // The action button is enabled in both branches.
                    viewModel2.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }
}
