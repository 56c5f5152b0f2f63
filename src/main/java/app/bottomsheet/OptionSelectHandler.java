/*
 * OptionSelectHandler runs when an option row is tapped. It passes the chosen option to the
 * fragment's callback if one was given, then always dismisses the fragment, so the sheet closes
 * even when there is no callback.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OptionSelectHandler extends Lambda implements Function1 {
    public final BottomSheetFragment fragment;

    public OptionSelectHandler(BottomSheetFragment bottomSheetFragment) {
        // The argument 1 is the arity of this one-argument function.
        super(1);
        fragment = bottomSheetFragment;
    }

    @Override
    public final Object invoke(Object value) {
        BottomSheetOption selectedOption = (BottomSheetOption) value;
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        if (fragment.onOptionSelected != null) {
            fragment.onOptionSelected.invoke(selectedOption);
        }
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
