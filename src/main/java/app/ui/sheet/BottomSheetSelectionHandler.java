/*
 * Handles a choice from the fragment's options bottom sheet. It dismisses the sheet if one is
 * held, then compares the option's title with the localized cancel string. Any other title is
 * passed to the view model as the selected destination.
 */
package app.ui.sheet;

import app.bottomsheet.BottomSheetOption;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BottomSheetSelectionHandler extends Lambda<Unit> implements Function1<BottomSheetOption, Unit> {
    public final MobilePhoneTransferFragment fragment;

    public BottomSheetSelectionHandler(MobilePhoneTransferFragment mobilePhoneTransferFragment) {
        super(1);
        this.fragment = mobilePhoneTransferFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(BottomSheetOption bottomSheetOption) {
        BottomSheetOption bottomSheetOption2 = bottomSheetOption;
        Intrinsics.checkNotNullParameter(bottomSheetOption2, "bottomSheetable");
        // A null dialog is skipped, and the selection is still handled.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment bVar = this.fragment.optionsDialog;
        if (bVar != null) {
            bVar.dismiss();
        }
        // The cancel option only closes the sheet
        if (!Intrinsics.areEqual(bottomSheetOption2.getTitle(), this.fragment.getString(R.string.cancel))) {
            ((QuickPayViewModel) this.fragment.getViewModel()).onDestinationSelected(bottomSheetOption2.getTitle());
        }
        return Unit.INSTANCE;
    }
}
