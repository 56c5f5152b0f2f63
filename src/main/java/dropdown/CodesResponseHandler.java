/*
 * Receives the region-code reference list and keeps it on the view model, where
 * BottomSheetReferenceSelector later looks codes up. When an id was set beforehand, the matching
 * reference's display text is rebuilt as code, " - ", name. That is the same form the selector
 * splits, and the result becomes the field's selected value.
 */
package dropdown;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.nativeapp.data.models.response.SystemReferenceResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.Unit;

/**
 * Stores the loaded region codes and, if a reference id was preselected, selects its dropdown entry.
 */
public final class CodesResponseHandler extends Lambda<Unit> implements Function1<SystemReferenceResponse, Unit> {

	public final BudgetaryTransferViewModel viewModel;

	public CodesResponseHandler(final BudgetaryTransferViewModel budgetaryTransferViewModel) {
		super(1);
		this.viewModel = budgetaryTransferViewModel;
	}

	@Override
	public final Unit invoke(final SystemReferenceResponse systemReferenceResponse) {
		Intrinsics.checkNotNullParameter(systemReferenceResponse, "codesResponse");
		// Stored before the lookup below, which reads the list back from the view model.
		this.viewModel.regionCodes = systemReferenceResponse.getReferenceList();
		final BudgetaryTransferViewModel budgetaryTransferViewModel = this.viewModel;
		final String string = budgetaryTransferViewModel.selectedReferenceId;
		if (string != null) {
			final Iterable codes = budgetaryTransferViewModel.regionCodes;
			if (codes != null) {
				ReferenceModel referenceModel = null;
				final Iterator iterator = codes.iterator();
				while (iterator.hasNext()) {
					final Object next = iterator.next();
					// Matched by id, not by code; an id not in the list leaves the field's current
					// value untouched.
					if (Intrinsics.areEqual(((ReferenceModel) next).getId(), string)) {
						referenceModel = (ReferenceModel) next;
						break;
					}
				}
				if (referenceModel != null) {
					budgetaryTransferViewModel.formState.amountField.setSelectedValue(
							new DropDownValueModel(string,
									referenceModel.getCode() + " - " + referenceModel.getName()));
				}
			}
		}
		// Runs whether or not a match was found, and publishes a new one-element list holding the
		// field so observers redraw it.
		this.viewModel.getItemsLiveData().setValue(kotlin.collections.CollectionsKt.arrayListOf(this.viewModel.formState.amountField));
		return Unit.INSTANCE;
	}
}
