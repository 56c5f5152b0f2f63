/*
 * Handles a pick in the within-bank transfer's frequency bottom sheet. The sheet is dismissed if
 * one is held. Unless the option's title matches the cancel text, that title is passed to the view
 * model's setFrequencyOption, following the same steps as BottomSheetSelectionAction on the
 * edit-scheduled screen.
 */
package app.transfer3;

import app.bottomsheet.BottomSheetOption;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetDismissAction extends Lambda implements Function1 {
    public final WithinBankTransferFragment owner;

    public BottomSheetDismissAction(WithinBankTransferFragment withinBankTransferFragment) {
        super(1);
        this.owner = withinBankTransferFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        // With no sheet held, the dismiss is skipped, but the chosen option is still applied
        // below.
        BottomSheetDialogFragment dialog = this.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.owner.getString(R.string.cancel))) {
            this.owner.getViewModel().setFrequencyOption(bottomSheetOption.getTitle());
        }
        return Unit.INSTANCE;
    }
}
