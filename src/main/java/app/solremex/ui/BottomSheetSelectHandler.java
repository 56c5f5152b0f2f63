/*
 * Handles a choice made in the company bottom sheet. It first dismisses the fragment's drop-down
 * dialog if one is showing. Unless the chosen title equals the localized cancel string, it then
 * passes that title to the view model's selectCompany.
 */
package app.solremex.ui;

import app.bottomsheet.BottomSheetFragment;
import com.teltevo.vtbarmenia.R;

import app.bottomsheet.BottomSheetOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BottomSheetSelectHandler extends Lambda implements Function1 {
    public final UtilityBillFragment this$0;

    public BottomSheetSelectHandler(UtilityBillFragment utilityBillFragment) {
        super(1);
        this.this$0 = utilityBillFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object option) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) option;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
        BottomSheetFragment bottomSheetDialog = this.this$0.dropDownDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // Cancel is told apart only by comparing title text with the cancel resource, so the
        // option has no separate cancel marker.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.this$0.getString(R.string.cancel))) {
            this.this$0.getViewModel().selectCompany(bottomSheetOption.getTitle());
        }
        return Unit.INSTANCE;
    }
}
