package app.ui;

import com.teltevo.uicomponents.subviews.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function implementation that sets the text size of a `PinInputView`.
 * This class sets the text size for a given view based on the specified resource ID.
 *
 * @param view The `PinInputView` for which the text size will be set.
 */
public final class PinInputTextSizeSetter extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {

    /**
     * The `PinInputView` instance whose text size will be set.
     */
    public final PinInputView view;

    /**
     * Constructor for the `PinInputTextSizeSetter`.
     *
     * @param textView The `PinInputView` for which the text size will be configured.
     */
    public PinInputTextSizeSetter(PinInputView textView) {
        // The argument 1 is the lambda arity; it must match Function1.
        super(1);
        this.view = textView;
    }

    /**
     * Invokes the text size setting operation. Sets the text size of the `PinInputView`
     * from the integer resource with the provided ID.
     *
     * @param num The integer resource ID to apply.
     * @return [Unit] Indicates the operation has completed.
     */
    @Override
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        PinInputView pinInputView = this.view;
        // The ID is read as an integer resource, not a dimension, so the stored size has no unit
        // conversion.
        pinInputView.setTextSize(pinInputView.getContext().getResources().getInteger(intValue));
        return Unit.INSTANCE;
    }
}
