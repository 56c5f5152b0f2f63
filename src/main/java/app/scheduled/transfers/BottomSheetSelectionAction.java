/*
 * Handles a tap on an option in the edit-scheduled fragment's frequency bottom sheet. The sheet is
 * dismissed first for every option. The option's title then goes to selectFrequency unless it
 * equals the cancel string.
 */
package app.scheduled.transfers;

import app.bottomsheet.BottomSheetOption;

import app.bottomsheet.BottomSheetFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetSelectionAction extends Lambda implements Function1 {
    public final EditScheduledFragment owner;

    public BottomSheetSelectionAction(EditScheduledFragment editScheduledFragment) {
        super(1);
        this.owner = editScheduledFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        BottomSheetFragment optionsSheet = this.owner.optionsSheet;
        if (optionsSheet != null) {
            optionsSheet.dismiss();
        }
        // Options are told apart only by their displayed title, compared exactly with the cancel
        // string in the current locale.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.owner.getString(R.string.cancel))) {
            this.owner.getViewModel().selectFrequency(bottomSheetOption.getTitle());
        }
        return Unit.INSTANCE;
    }
}
