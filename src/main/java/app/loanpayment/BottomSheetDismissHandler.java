/*
 * Handles a pick in the loan payment options bottom sheet. It first dismisses the sheet, if one is
 * showing. It then passes the chosen title to the view model, unless the title equals the
 * localized cancel text.
 */
package app.loanpayment;

import app.bottomsheet.BottomSheetOption;

import kotlin.jvm.functions.Function1;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BottomSheetDismissHandler extends Lambda implements Function1 {
    public final LoanPaymentFragment host;

    public BottomSheetDismissHandler(LoanPaymentFragment loanPaymentFragment) {
        super(1);
        this.host = loanPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
        com.google.android.material.bottomsheet.BottomSheetDialogFragment optionsDialog = this.host.optionsDialog;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        // Cancel is detected by its text alone, so a real option whose title matches the cancel
        // string would also be ignored.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.host.getString(R.string.cancel))) {
            this.host.getViewModel().selectPaymentOption(bottomSheetOption.getTitle());
        }
        return Unit.INSTANCE;
    }
}
