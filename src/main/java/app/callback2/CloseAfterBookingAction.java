/*
 * Action run from the booking-success dialog: it resets the booking state in the view model and
 * then finishes the hosting activity, returning Unit as a no-argument Kotlin function.
 */
package app.callback2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseAfterBookingAction extends Lambda implements Function0 {

    public final CallbackRequestFragment fragment;

    @Override
    public final Object invoke() {
        int i = CallbackRequestFragment.DEFAULT_INDEX;
        // Resetting comes first, while the fragment can still reach its view model, before finish
        // tears the activity down.
        this.fragment.getViewModel().resetBooking();
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public CloseAfterBookingAction(CallbackRequestFragment callbackRequestFragment) {
        super(0);
        this.fragment = callbackRequestFragment;
    }
}
