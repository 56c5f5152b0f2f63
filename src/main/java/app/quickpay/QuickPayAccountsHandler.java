/*
 * Picks the QuickPay default account from a loaded account list and publishes it on the view
 * model. Top-level accounts are checked in order, each followed by its linked accounts. The first
 * one whose quick-pay flag is true is posted to the default-account live data. If none is flagged,
 * the view model's full account list is posted to the accounts live data instead.
 */
package app.quickpay;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickPayAccountsHandler extends Lambda implements Function1 {
    public final QuickPayViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object value) {
        Iterable iter = (List) value;
        Intrinsics.checkNotNullParameter(iter, "accounts");
        QuickPayViewModel viewModel = this.viewModel;

        boolean isSet = false;
        Iterator iterator_ = iter.iterator();
        while (iterator_.hasNext()) {
            AccountModel account = (AccountModel) iterator_.next();
            // Once isSet is true the remaining accounts are skipped, so only one value is posted;
            // for [A(false, linked [L true]), B(true)], L is posted and B is ignored.
            if (!isSet) {
                viewModel.getClass();
                // areEqual with TRUE treats a null flag the same as false.
                if (Intrinsics.areEqual(account.getDefaultAccountQuickPay(), Boolean.TRUE)) {
                    viewModel.getDefaultAccountLiveData().postValue(account);
                    isSet = true;
                } else {
                    isSet = false;
                }
                if (!isSet) {
                    // The first flagged linked account is posted and ends the search.
                    for (AccountModel linked : account.getLinkedAccounts()) {
                        if (Intrinsics.areEqual(linked.getDefaultAccountQuickPay(), Boolean.TRUE)) {
                            viewModel.getDefaultAccountLiveData().postValue(linked);
                            isSet = true;
                            break;
                        } else {
                            isSet = false;
                        }
                    }
                }
            }
        }
        if (!isSet) {
            ((MutableLiveData) this.viewModel.accountsLiveData.getValue()).postValue((ArrayList) this.viewModel.accountsResult.accountList);
        }
        return Unit.INSTANCE;
    }

    public QuickPayAccountsHandler(QuickPayViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
