/*
 * One-argument callback for a ScheduledFragment that handles a choice from its options bottom
 * sheet for a given account. The sheet is dismissed first, and the option's title then decides
 * what happens. The cancel title stops there, a title mapping to bill payment opens the bill
 * payment screen, and any other known transfer type starts a repeated transfer for the account. A
 * title that maps to no type is logged and nothing opens.
 */
package app.scheduled.transfers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.bottomsheet.BottomSheetOption;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferTypeSelectionHandler extends Lambda implements Function1 {
    public final ScheduledFragment this$0;
    /**
     * Account captured when the handler was built, passed unchanged to whichever screen opens.
     */
    public final AccountModel $accountModel;

    public TransferTypeSelectionHandler(ScheduledFragment scheduledFragment, AccountModel accountModel) {
        super(1);
        this.this$0 = scheduledFragment;
        this.$accountModel = accountModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
        app.bottomsheet.BottomSheetFragment bottomSheet = this.this$0.optionsSheet;
        // The fragment may no longer hold a sheet, so dismiss is called only when one is present.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // Options are matched by their displayed title, so the check compares against the
        // localised cancel string.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.this$0.getString(com.teltevo.vtbarmenia.R.string.cancel))) {
            // byTitle returns null for titles that match no transfer type, which leads to the log
            // below.
            TransferType byTitle = TransferType.Companion.byTitle(bottomSheetOption.getTitle());
            if (byTitle != null) {
                ScheduledFragment scheduledFragment = this.this$0;
                AccountModel accountModel = this.$accountModel;
                switch (byTitle) {
                    case BILL_PAYMENT:
                        String str = BillPaymentActivity.TAG;
                        Context requireContext = scheduledFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
                        Intent intent = new Intent(requireContext, BillPaymentActivity.class);
                        // Bill payment opens with the repeated flag set and the account under
                        // account-model-extra.
                        intent.putExtra("is-repeated-extra", true);
                        intent.putExtra("account-model-extra", accountModel);
                        // Started with startActivity, so no result comes back to the fragment.
                        requireContext.startActivity(intent);
                        break;
                    default:
                        int i = TransferActivity.NO_REQUEST;
                        Context requireContext2 = scheduledFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Every type other than bill payment goes through the shared
                        // TransferLauncher.startRepeated entry with the same account.
                        TransferActivity.TransferLauncher.startRepeated(requireContext2, byTitle, accountModel, true);
                        break;
                }
            } else {
                Log.e(ScheduledFragment.TAG, "Transfer type not found!!");
            }
        }
        return Unit.INSTANCE;
    }
}
