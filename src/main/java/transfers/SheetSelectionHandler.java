/*
 * Handles a pick from a LocalBanksTransferFragment bottom sheet. It dismisses optionsDialog4 if
 * that is set, and unless the chosen title matches the cancel string, passes the title to the view
 * model's setFrequencyOption.
 */
package transfers;

import app.bottomsheet.BottomSheetOption;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SheetSelectionHandler extends Lambda implements Function1 {
  public final LocalBanksTransferFragment fragment;

  public SheetSelectionHandler(LocalBanksTransferFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
    Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
    BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.optionsDialog4;
    if (bottomSheetDialogFragment != null) {
      bottomSheetDialogFragment.dismiss();
    }
    // Only the title is passed on, so the view model has to recognise the option by its display
    // text. A cancel pick does nothing except close the sheet.
    if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.fragment.getString(R.string.cancel))) {
      this.fragment.getViewModel().setFrequencyOption(bottomSheetOption.getTitle());
    }
    return Unit.INSTANCE;
  }
}
