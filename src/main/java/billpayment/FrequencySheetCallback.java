/*
 * Handles a tap in the frequency bottom sheet. It closes the sheet held by the review fragment
 * and, unless the tapped option is the cancel entry, stores the option's title as the view model's
 * selected frequency.
 */
package billpayment;

import androidx.lifecycle.MutableLiveData;
import app.bottomsheet.BottomSheetOption;
import app.bottomsheet.BottomSheetFragment;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrequencySheetCallback extends Lambda implements Function1 {
    public final BillPaymentReviewFragment fragment;

    public FrequencySheetCallback(BillPaymentReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetable = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetable, "bottomSheetable");
        BottomSheetFragment frequencyDialog = this.fragment.frequencyDialog;
        // The dialog reference can be null, and then no dismissal is attempted.
        if (frequencyDialog != null) {
            frequencyDialog.dismiss();
        }
        // Cancel is detected by comparing titles with the localized cancel string, so any option
        // whose title equals that text is treated as cancel too.
        if (!Intrinsics.areEqual(bottomSheetable.getTitle(), this.fragment.getString(R.string.cancel))) {
            BillPaymentViewModel viewModel = this.fragment.getViewModel();
            String title = bottomSheetable.getTitle();
            viewModel.getSelectedFrequency().setValue(title);
        }
        return Unit.INSTANCE;
    }
}
