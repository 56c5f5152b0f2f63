/*
 * Handles a pick from the region-code bottom sheet. It dismisses the dialog, maps the picked title
 * back to a ReferenceModel by its code, and stores that reference's id with the full title as the
 * field's selected value. It then republishes the item list as only that field, so the form
 * redraws it. Cancel, an unknown code or a reference without an id change nothing beyond
 * dismissing the dialog.
 */
package dropdown;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.ReferenceModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.bottomsheet.BottomSheetOption;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class BottomSheetReferenceSelector extends Lambda implements Function1 {

	public final BudgetaryTransferFragment viewModel;

	public BottomSheetReferenceSelector(final BudgetaryTransferFragment budgetaryTransferFragment) {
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
		if (!Intrinsics.areEqual(bottomSheetOption.getTitle(),
				this.viewModel.getString(R.string.cancel))) {
			final BudgetaryTransferViewModel budgetaryTransferViewModel =
					this.viewModel.getViewModel();
			final String title = bottomSheetOption.getTitle();
			// the option text has the form "<code> - <name>"
			final List parts = StringsKt.split(title, new String[]{"-"}, false, 0);
			final Iterable regionCodes = budgetaryTransferViewModel.regionCodes;
			// regionCodes stays null until CodesResponseHandler stores a response; until then the
			// pick only dismisses the dialog.
			if (regionCodes != null) {
				ReferenceModel referenceModel = null;
				// The first reference whose code matches is used.
				final Iterator iterator = regionCodes.iterator();
				while (iterator.hasNext()) {
					final Object next = iterator.next();
					if (Intrinsics.areEqual(((ReferenceModel) next).getCode(),
							StringsKt.trim((CharSequence) parts.get(0)).toString())) {
						referenceModel = (ReferenceModel) next;
						break;
					}
				}
				if (referenceModel != null) {
					final String id = referenceModel.getId();
					if (id != null) {
						budgetaryTransferViewModel.formState.amountField.setSelectedValue(
								new DropDownValueModel(id, title));
						budgetaryTransferViewModel.getItemsLiveData().setValue(kotlin.collections.CollectionsKt.arrayListOf(budgetaryTransferViewModel.formState.amountField));
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
