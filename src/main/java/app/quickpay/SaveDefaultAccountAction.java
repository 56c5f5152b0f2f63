/*
 * Callback that stores the currently selected default account as the QuickPay default. invoke
 * reads the default-account live data. When both the account and its id are present, it asks the
 * repository to save that id, passing ShowSuccessAction as the completion callback; otherwise it
 * does nothing.
 */
package app.quickpay;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveDefaultAccountAction extends Lambda implements Function0 {
    public final QuickPayFragment fragment;

    @Override // Function0
    public final Object invoke() {
        QuickPayFragment fragment = this.fragment;
        int action = QuickPayFragment.DEFAULT_FLAG;
        QuickPayViewModel quickPayViewModel = fragment.getViewModel();
        ShowSuccessAction fragment2 = new ShowSuccessAction(this.fragment);
        AccountModel accountModel = (AccountModel) quickPayViewModel.getDefaultAccountLiveData().getValue();
        if (accountModel != null) {
            String str = accountModel.getAccountId();
            if (str != null) {
                quickPayViewModel.repository.saveQuickPayDefaultAccount(str, fragment2);
            }
        }
        return Unit.INSTANCE;
    }

    public SaveDefaultAccountAction(QuickPayFragment quickPayFragment) {
        super(0);
        this.fragment = quickPayFragment;
    }
}
