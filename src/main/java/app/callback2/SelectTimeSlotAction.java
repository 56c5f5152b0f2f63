/*
 * Handles a choice from the time-slot options sheet opened by ShowReasonOptionsAction. It
 * dismisses the sheet kept in the fragment's reasonsDialog, ignores the localized cancel option,
 * and otherwise looks up the chosen title among the view model's loaded time slots. On a match it
 * stores the slot as the selected time, writes the title into the booking form's date-time picker,
 * recomputes validity and posts the picker item to the booking live data. Its selection later
 * supplies the slot id sent by SubmitCallbackAction.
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
import app.listitems.DateTimePickerItem;

import kotlin.Unit;

public final class SelectTimeSlotAction extends Lambda implements Function1 {

    public final CallbackRequestFragment fragment;

    @Override
    public final Object invoke(Object selected) {
        BottomSheetOption option;
        option = (BottomSheetOption)selected;
        Intrinsics.checkNotNullParameter(option, "bottomSheetable");
        CallbackRequestFragment prev = this.fragment;
        BottomSheetDialogFragment dialog = prev.reasonsDialog;
        // Closes the sheet for every option, cancel included, before any lookup.
        if (dialog != null) {
            dialog.dismiss();
        }

        // The appended cancel entry is told apart from real slots only by comparing titles with
        // the cancel string.
        if (!Intrinsics.areEqual(option.getTitle(), this.fragment.getString(R.string.cancel))) {
            prev = this.fragment;
            QuaroFenViewModel viewModel = prev.getViewModel();
            String text = option.getTitle();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(text, "timeSlot");
            // Null slot data means the selection is dropped silently.
            List<ReferenceModel> slots = viewModel.timeSlotsLiveData.getValue();
            if (slots != null) {
                Iterator iterator = slots.iterator();

                Object next;
                // Picks the first slot whose name equals the title; a duplicate name later in the
                // list is never chosen.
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

                ReferenceModel slot = (ReferenceModel) next;
                if (slot != null) {
                    viewModel.selectedTime = slot;
                    DateTimePickerItem selectedTime = viewModel.getBookingForm();
                    selectedTime.value = text;
                    // The error is cleared only for a non-empty title; an empty title still
                    // becomes the value but keeps any existing error message.
                    if (text.length() > 0) {
                        selectedTime.errorMessage = null;
                    }
                    // Runs before the post so the form's validity matches the value that observers
                    // receive.
                    viewModel.updateValidity();
                    ((MutableLiveData) viewModel.getBookingLiveData()).postValue(viewModel.getBookingForm());
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SelectTimeSlotAction(CallbackRequestFragment callbackRequestFragment) {
        super(1);
        this.fragment = callbackRequestFragment;
    }
}
