/*
 * Builds a callback request from the view model's current selections and sends it through the view
 * model's repository. The reason id and time-slot id fall back to an empty string when nothing is
 * selected or the id is null. The date is taken from the booking form's hint and reformatted from
 * day.month.year digits to day, abbreviated month name and year; a null hint or a null reformat
 * result gives an empty string. A SetTrueAction bound to the same view model is passed along with
 * the request.
 */
package app.callback2;

import utils.CommonUtilsKt;

import com.teltevo.nativeapp.data.models.requests.QuaroFenRequest;
import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.nativeapp.repositories.QuaroFenRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.quarofen.QuaroFenViewModel;
import app.quarofen.SetTrueAction;

public final class SubmitCallbackAction extends Lambda<Unit> implements Function0<Unit> {

    public final CallbackRequestFragment fragment;

    @Override
    public final Unit invoke() {
        int i = CallbackRequestFragment.DEFAULT_INDEX;
        QuaroFenViewModel viewModel = this.fragment.getViewModel();
        QuaroFenRepository repository = viewModel.repository;
        ReferenceModel selectedReason = viewModel.selectedReason;
        String reasonId = "";
        // No selected reason, or a reason whose id is null, both end as "" in the request.
        reasonId = selectedReason != null ? selectedReason.getId() : null;
        if (reasonId == null) {
            reasonId = "";
        }
        ReferenceModel selectedTime = viewModel.selectedTime;
        String timeSId = "";
        // Same empty-string fallback as the reason id, applied to the selected time slot.
        timeSId = selectedTime != null ? selectedTime.getId() : null;
        if (timeSId == null) {
            timeSId = "";
        }
        // The date comes from the picker's hint field, not its value, which holds the slot title.
        String date = viewModel.getBookingForm().hint;
        String formatedDate = "";
        if (date != null) {
            date = CommonUtilsKt.reformatDate(date, "dd.MM.yyyy", "dd MMM yyyy");
            // Keeps "" when reformatDate returns null, so the request never carries a null date.
            formatedDate = date != null ? date : formatedDate;
        }
        repository.requestQuaroFen(new QuaroFenRequest(reasonId, timeSId, formatedDate), new SetTrueAction(viewModel));
        return Unit.INSTANCE;
    }

    public SubmitCallbackAction(CallbackRequestFragment callbackRequestFragment) {
        super(0);
        this.fragment = callbackRequestFragment;
    }
}
