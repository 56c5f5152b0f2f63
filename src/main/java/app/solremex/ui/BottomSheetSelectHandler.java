package app.solremex.ui;

import com.google.android.material.bottomsheet.b_2;
import com.teltevo.vtbarmenia.R;

import app.bottomsheet.BottomSheetOption;

import cg.Function1;
import dg.Intrinsics;
import dg.Lambda;
import rf.Unit;

/**
 * Handles a company pick from the bottom sheet; the dialog is dismissed first in all cases.
 */
public final class BottomSheetSelectHandler extends Lambda implements Function1 {
    public final UtilityBillFragment this$0;

    public BottomSheetSelectHandler(UtilityBillFragment utilityBillFragment) {
        super(1);
        this.this$0 = utilityBillFragment;
    }

    @Override // cg.Function1
    public final Object invoke(Object option) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) option;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
        b_2 bottomSheetDialog = this.this$0.dropDownDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.p();
        }
        // The cancel option is recognised by its localized title, so a company with the same name
        // could not be selected.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.this$0.getString(R.string.cancel))) {
            this.this$0.getViewModel().selectCompany(bottomSheetOption.getTitle());
        }
        return Unit.INSTANCE;
    }
}
