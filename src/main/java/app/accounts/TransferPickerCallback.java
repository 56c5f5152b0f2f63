/*
 * Handles a pick in the transfer bottom sheet that AccountDetailsFragment opens. It closes the
 * sheet and ignores the cancel entry. Otherwise it maps the option's title back to a TransferType
 * and starts either the bill payment screen or the general transfer flow from the account. A
 * missing account or an unknown title is only logged.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.bottomsheet.BottomSheetOption;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferPickerCallback extends Lambda<Unit> implements Function1<BottomSheetOption, Unit> {
    public final AccountDetailsFragment fragment;

    public TransferPickerCallback(AccountDetailsFragment account_details_fragment) {
        super(1);
        this.fragment = account_details_fragment;
    }

    public final Unit invoke(BottomSheetOption bottomSheetable) {
        Intrinsics.checkNotNullParameter(bottomSheetable, "bottomSheetable");
        // Dismissed first, so the sheet closes for every pick, cancel included.
        BottomSheetDialogFragment bottomSheet = this.fragment.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // Cancel is known only by its title matching the cancel string appended to the list, so
        // any option with that same title would also be ignored.
        if (!Intrinsics.areEqual(bottomSheetable.getTitle(), this.fragment.getString(R.string.cancel))) {
            AccountModel account = this.fragment.getViewModel().getAccount(this.fragment.accountId);
            if (account != null) {
                AccountDetailsFragment account_details_fragment = this.fragment;
                // A title that matches no transfer type ends in the error log below, and nothing
                // opens.
                TransferType byTitle = TransferType.Companion.byTitle(bottomSheetable.getTitle());
                if (byTitle != null) {
                    // A card's linked account, when present, replaces the card as the account the
                    // transfer starts from.
                    AccountModel cardLinkedAccount = account.getCardLinkedAccount();
                    if (cardLinkedAccount != null) {
                        account = cardLinkedAccount;
                    }
                    // Bill payment has its own activity and receives the account under the
                    // from-account key; every other type goes through TransferLauncher.
                    if (byTitle == TransferType.BILL_PAYMENT) {
                        Context requireContext = account_details_fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Intent intent = new Intent(requireContext, BillPaymentActivity.class);
                        intent.putExtra("transfer-type", byTitle);
                        intent.putExtra("from-account-extra", account);
                        requireContext.startActivity(intent);
                    } else {
                        Context requireContext = account_details_fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        TransferActivity.TransferLauncher.startFromAccount(requireContext, byTitle, account);
                    }
                } else {
                    Log.e(AccountDetailsFragment.TAG, "Transfer type not found!!");
                }
            } else {
                Log.e(AccountDetailsFragment.TAG, "Account not found!!");
            }
        }
        return Unit.INSTANCE;
    }
}
