/*
 * Opens the amount editing screen for one group bill, given its template id. It finds the bill in
 * the bills widget and records its template id as the view model's referenceId. It then launches
 * the editor with the bill's amount and the selected account's currency, and the result comes back
 * through the fragment's exchangeLauncher. If no bill matches, or the matched bill has no amount,
 * nothing is launched.
 */
package app.grouppayment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;
import com.teltevo.vtbarmenia.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listitems.SelectableAccountItem;

public final class OpenChangeGroupAmountAction extends Lambda implements Function1 {
    public final SelectAccountFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        LoadedGroupBillModel loadedGroupBillModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "templateId");
        SelectAccountFragment selectAccountFragment = this.fragment;
        int i = SelectAccountFragment.DEFAULT_INDEX;
        GroupPaymentViewModel viewModel = selectAccountFragment.getViewModel();
        Iterator it = viewModel.billState.getBillsWidget().bills.iterator();
        while (true) {
            // obj2 is reset to null on every pass, so it stays null unless a matching bill is
            // found after the loop.
            obj2 = null;
            if (!it.hasNext()) {
                loadedGroupBillModel = null;
                break;
            }
            Object next = it.next();
            // The first bill with an equal template id wins; later duplicates are ignored.
            if (Intrinsics.areEqual(((LoadedGroupBillModel) next).getTemplateId(), str)) {
                loadedGroupBillModel = (LoadedGroupBillModel) next;
                break;
            }
        }
        LoadedGroupBillModel loadedGroupBillModel2 = loadedGroupBillModel;
        if (loadedGroupBillModel2 != null) {
            // referenceId is set as soon as a bill matches, even if its amount turns out to be
            // null and no screen opens.
            viewModel.referenceId = loadedGroupBillModel2.getTemplateId();
            obj2 = loadedGroupBillModel2.getAmount();
        }
        Amount amount = (Amount) obj2;
        if (amount != null) {
            SelectAccountFragment selectAccountFragment2 = this.fragment;
            int i2 = ChangeGroupAmountActivity.defaultCode;
            FragmentActivity requireActivity = selectAccountFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String string = this.fragment.getString(R.string.edit_amount);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_amount)");
            AccountModel accountModel = this.fragment.getViewModel().billState.selectedAccountItem.selectedAccount;
            // With no selected account, the currency extra is put as null rather than omitted.
            String currencyCode = accountModel != null ? accountModel.getCurrencyCode() : null;
            Intent intent = new Intent(requireActivity, ChangeGroupAmountActivity.class);
            intent.putExtra("TITLE_EXTRA", string);
            intent.putExtra("AMOUNT_EXTRA", amount);
            intent.putExtra("FROM_ACCOUNT_CURRENCY_EXTRA", currencyCode);
            // The screen is launched through the fragment's exchangeLauncher, so its result is
            // handled by that launcher's callback in the fragment.
            selectAccountFragment2.exchangeLauncher.launch(intent);
        }

        return Unit.INSTANCE;
    }

    public OpenChangeGroupAmountAction(SelectAccountFragment selectAccountFragment) {
        super(1);
        this.fragment = selectAccountFragment;
    }
}
