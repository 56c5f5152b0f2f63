/*
 * Handles a pick from an options bottom sheet. The dialog is dismissed first, then the picked
 * title is stored as the frequency option unless it is the cancel entry.
 */
package dropdown;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bottomsheet.BottomSheetOption;

import kotlin.Unit;

public final class BottomSheetOptionHandler extends Lambda implements Function1 {

	public final BudgetaryTransferFragment viewModel;

	public BottomSheetOptionHandler(final BudgetaryTransferFragment budgetaryTransferFragment) {
		super(1);
		this.viewModel = budgetaryTransferFragment;
	}

	@Override
	public final Object invoke(final Object object) {
		final BottomSheetOption bottomSheetOption = (BottomSheetOption) object;
		Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
		final BottomSheetDialogFragment optionsDialog2 = this.viewModel.optionsDialog2;
		if (optionsDialog2 != null) {
			optionsDialog2.dismiss();
		}
		// Cancel is recognised only by its title matching the localized cancel string. Any other
		// title is passed to setFrequencyOption unchanged.
		if (!Intrinsics.areEqual(bottomSheetOption.getTitle(),
				this.viewModel.getString(R.string.cancel))) {
			this.viewModel.getViewModel().setFrequencyOption(
					bottomSheetOption.getTitle());
		}
		return Unit.INSTANCE;
	}
}
