/*
 * Handles a choice from the deposit transfer's bottom-sheet picker. It always closes the
 * fragment's picker dialog first, then passes the chosen option's title to the view model as the
 * frequency. The one exception is when that title matches the localized cancel text, which only
 * closes the picker.
 */
package app.transfers.deposit;

import app.bottomsheet.BottomSheetOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;

public final class BottomSheetItemSelectedHandler extends Lambda implements Function1 {
    public final DepositTransferFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        BottomSheetOption bottomSheetable = (BottomSheetOption)p0;
        Intrinsics.checkNotNullParameter(bottomSheetable, "bottomSheetable");
        app.bottomsheet.BottomSheetFragment pickerDialog = fragment.pickerDialog;
        // The picker field may be null when no dialog was shown, so dismissal is skipped rather
        // than failing.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        // Cancel is recognised only by comparing title text with the localized cancel string, so
        // any option whose title equals that string also counts as cancel.
        if (!Intrinsics.areEqual(bottomSheetable.getTitle(), fragment.getString(R.string.cancel))) {
            TransferDepositViewModel transferDepositViewModel = fragment.getViewModel();
            String title = bottomSheetable.getTitle();
            transferDepositViewModel.setFrequencyOption(title);
        }
        return Unit.INSTANCE;
    }

    public BottomSheetItemSelectedHandler(DepositTransferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
