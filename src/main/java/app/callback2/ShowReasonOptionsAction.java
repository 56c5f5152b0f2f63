/*
 * Opens a bottom sheet listing the view model's loaded time slots plus a cancel entry, and routes
 * the user's pick to SelectTimeSlotAction. The created sheet is kept on the fragment so that the
 * selection handler can dismiss it.
 */
package app.callback2;

import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.bottomsheet.BottomSheetData;
import app.bottomsheet.BottomSheetFragment;

public final class ShowReasonOptionsAction extends Lambda implements Function0 {

    public final CallbackRequestFragment fragment;

    @Override
    public final Object invoke() {
        int defaultIndex = CallbackRequestFragment.DEFAULT_INDEX;
        // Without loaded slots (null value) no sheet is shown and reasonsDialog is left unchanged.
        List<ReferenceModel> list = this.fragment.getViewModel().timeSlotsLiveData.getValue();
        if (list != null) {
            int i = BottomSheetFragment.INITIAL_VALUE;
            String string = this.fragment.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cancel)");
            // Cancel is appended at the end with a null second argument, so three slots yield four
            // options with cancel last; the selection handler recognises it by its title.
            List options = CollectionsKt.plus(list, new BottomSheetData(string, null));
            String string2 = this.fragment.getString(R.string.options);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.options)");
            // Each tapped option, cancel included, is passed to a new SelectTimeSlotAction bound
            // to this fragment.
            BottomSheetFragment dialogFragment = BottomSheetFragment.Factory.create(options, string2, new SelectTimeSlotAction(this.fragment));
            dialogFragment.show(this.fragment.getParentFragmentManager(), null);
            // Stored after show so SelectTimeSlotAction can dismiss this sheet; a later call
            // replaces the reference to an earlier sheet.
            this.fragment.reasonsDialog = dialogFragment;
        }
        return Unit.INSTANCE;
    }

    public ShowReasonOptionsAction(CallbackRequestFragment callbackRequestFragment) {
        super(0);
        this.fragment = callbackRequestFragment;
    }
}
