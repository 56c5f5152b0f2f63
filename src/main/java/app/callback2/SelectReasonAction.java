/*
 * Handles a choice from a reason options sheet by matching the chosen title against the view
 * model's loaded reasons. It first dismisses whatever sheet the fragment holds in reasonsDialog,
 * then ignores the choice if its title equals the localized cancel label. Otherwise it stores the
 * matching reference as the selected reason, writes the title into the form's reason field, clears
 * that field's error, recomputes validity and posts the reason item to the booking live data.
 */
package app.callback2;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.bottomsheet.BottomSheetOption;
import app.quarofen.QuaroFenViewModel;
import app.listitems.SelectInputViewItem;

import kotlin.Unit;

public final class SelectReasonAction extends Lambda implements Function1 {

    public final CallbackRequestFragment fragment;

    @Override
    public final Object invoke(Object selected) {
        BottomSheetOption option;
        option = (BottomSheetOption)selected;
        Intrinsics.checkNotNullParameter(option, "bottomSheetable");
        CallbackRequestFragment prev = this.fragment;
        // Dismissal happens for every option, including cancel, so the sheet never stays open
        // after a tap.
        BottomSheetDialogFragment dialog = prev.reasonsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Cancel is recognised only by its displayed text, so a real reason whose name equals the
        // cancel label would also be ignored.
        if (!Intrinsics.areEqual(option.getTitle(), this.fragment.getString(R.string.cancel))) {
            prev = this.fragment;
            QuaroFenViewModel viewModel = prev.getViewModel();
            String text = option.getTitle();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(text, "reason");
            // If reasons have not loaded (null value), nothing is stored and the form is left as
            // it was.
            List<ReferenceModel> reasons = viewModel.reasonsLiveData.getValue();
            if (reasons != null) {
                Iterator iterator = reasons.iterator();

                Object next;
                // Finds the first reason whose name equals the title; with duplicate names the
                // earliest one wins.
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = iterator.next();
                        if (Intrinsics.areEqual(((ReferenceModel) next).getName(), text)) {
                            break;
                        }
                    }
                }

                ReferenceModel reason = (ReferenceModel) next;
                // A title with no matching reason changes nothing and posts nothing.
                if (reason != null) {
                    viewModel.selectedReason = reason;
                    SelectInputViewItem selectedReason = (SelectInputViewItem) viewModel.form.getReasonItem();
                    selectedReason.value = text;
                    selectedReason.errorMessage = null;
                    // Validity is recomputed before posting so observers see the updated form
                    // state along with the item.
                    viewModel.updateValidity();
                    ((MutableLiveData) viewModel.getBookingLiveData()).postValue((SelectInputViewItem)viewModel.form.getReasonItem());
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SelectReasonAction(CallbackRequestFragment callbackRequestFragment) {
        super(1);
        this.fragment = callbackRequestFragment;
    }
}
