/*
 * Receives the option tapped in the transfer form's bottom sheet, closes the sheet and passes the
 * choice to the view model as an execution option.
 */
package app.transfer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption;
import com.teltevo.vtbarmenia.R;

import app.bottomsheet.BottomSheetOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetSelectionHandler extends Lambda implements Function1 {
    public final TransferFormFragment fragment;

    public BottomSheetSelectionHandler(TransferFormFragment transferFormFragment) {
        super(1);
        this.fragment = transferFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetable = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetable, "bottomSheetable");
        // A null dialog reference is skipped rather than dismissed.
        BottomSheetDialogFragment optionsDialog = this.fragment.optionsDialog;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        // The cancel entry is recognised by comparing its title with the localised cancel string;
        // every other option is cast to TransferExecutionOption, so the sheet must hold only such
        // options plus cancel.
        if (!Intrinsics.areEqual(bottomSheetable.getTitle(), this.fragment.getString(R.string.cancel))) {
            this.fragment.getViewModel().onExecutionOptionSelected((TransferExecutionOption) bottomSheetable);
        }
        return Unit.INSTANCE;
    }
}
