/*
 * Passes the account picked in TransferFragment to the AccountsViewModel's account LiveData, so
 * that LiveData's observers see the new choice.
 */
package app.payments;

import androidx.lifecycle.MutableLiveData;

import app.dashboard.details.AccountsViewModel;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import accountinfo.AccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnAccountSelectedAction extends Lambda implements Function1 {
    public final /* synthetic */ TransferFragment this$0;

    public OnAccountSelectedAction(TransferFragment transferFragment) {
        super(1);
        this.this$0 = transferFragment;
    }

    public final Object invoke(Object obj) {
        AccountData accountItem = (AccountData) obj;
        Intrinsics.checkNotNullParameter(accountItem, "account");
        AccountsViewModel viewModel = this.this$0.viewModel();
        // The item must be an AccountModel; any other AccountData implementation throws
        // ClassCastException.
        AccountModel accountModel = (AccountModel) accountItem;
        // setValue is a main-thread LiveData call, so this callback must run on the UI thread.
        viewModel.getAccountsLiveData().setValue(accountModel);
        return Unit.INSTANCE;
    }
}
