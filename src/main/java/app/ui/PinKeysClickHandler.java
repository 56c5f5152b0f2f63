package app.ui;

import com.teltevo.uicomponents.subviews.PinKeysView;
import app.model.ClickableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function implementation that handles click events for a `PinKeysView`.
 * This class processes clicks on various key buttons, such as numeric keys, left key,
 * and right key, invoking the corresponding actions or callbacks.
 *
 * @param keyIndex The index of the key that was clicked.
 * @param view The `PinKeysView` in which the click events occur.
 */
public final class PinKeysClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {

    /**
     * The index of the key that was clicked. This value is used to determine which key button was pressed.
     */
    public final int keyIndex;

    /**
     * The `PinKeysView` instance where the click events are handled.
     */
    public final PinKeysView view;

    /**
     * Constructor for the `PinKeysClickHandler`.
     *
     * @param keyIndex The index of the key that was clicked.
     * @param view The `PinKeysView` containing the key buttons.
     */
    public PinKeysClickHandler(int keyIndex, PinKeysView view) {
        super(1);
        this.keyIndex = keyIndex;
        this.view = view;
    }

    /**
     * Invokes the click event handling logic. Based on the key index, it processes the event
     * and either triggers a specific key action or invokes a generic key clicked callback.
     *
     * @param num The value passed to the key clicked callback for non-special keys.
     * @return [Unit] Indicates the operation has completed without any return value.
     */
    @Override
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        // The result is never used; the read has no effect on the logic below.
        int id = PinKeysView.NO_ID;
        int i = this.keyIndex;
        // Returns null for ordinary digit keys, which go to the else branch with the clicked
        // value.
        PinKeysView.CustomKey fromId = PinKeysView.CustomKey.Companion.fromId(i);
        if (fromId != null) {
            switch (fromId) {
                case LEFT:
                    // LEFT and RIGHT run their configured actions and never reach onKeyClicked. A
                    // missing action or onClick makes the click do nothing.
                    ClickableItem clickableItem = this.view.getBottomLeftActionData();
                    if (clickableItem != null) {
                        Function0<Unit> function0 = clickableItem.onClick;
                        if (function0 != null) {
                            function0.invoke();
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case RIGHT:
                    ClickableItem clickableItem2 = this.view.getBottomRightActionData();
                    if (clickableItem2 != null) {
                        Function0<Unit> function02 = clickableItem2.onClick;
                        if (function02 != null) {
                            function02.invoke();
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                // ZERO is a custom key in the lookup, yet reports digit 0 through the same
                // callback as the other digits.
                case ZERO:
                    Function1<Integer, Unit> onKeyClicked = this.view.getOnKeyClicked();
                    if (onKeyClicked != null) {
                        onKeyClicked.invoke(0);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                // Any other custom key is ignored.
                default:
                    return Unit.INSTANCE;
            }
        } else {
            Function1<Integer, Unit> onKeyClicked2 = this.view.getOnKeyClicked();
            if (onKeyClicked2 != null) {
                // The reported value is the invoke argument, not keyIndex; keyIndex only selects
                // the custom-key branch.
                onKeyClicked2.invoke(intValue);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
