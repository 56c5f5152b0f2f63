/*
 * Handles a tapped option in the QR payment bottom sheet. The sheet is closed, and unless the
 * option is cancel, its title becomes the frequency option.
 */
package app.transfer.qrpayment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import app.bottomsheet.BottomSheetOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectedHandler extends Lambda<Unit> implements Function1<BottomSheetOption, Unit> {
    public final QrPaymentFragment fragment;

    public OptionSelectedHandler(QrPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BottomSheetOption option) {
        BottomSheetDialogFragment dialog = this.fragment.transferDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancel is recognised by its localised title, so option titles must come from the same
        // cancel string resource.
        if (!Intrinsics.areEqual(option.getTitle(), this.fragment.getString(R.string.cancel))) {
            this.fragment.getViewModel().setFrequencyOption(option.getTitle());
        }
        return Unit.INSTANCE;
    }
}
