/*
 * A PIN pad item that pairs a click action and a colour attribute with an icon resource.
 */
package keypad;

import app.model.ClickableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pin pad key that shows an icon and runs an action on click, such as signing in with biometrics.
 */
public final class PinKeyAction extends ClickableItem {
    /**
     * ArrayUtils.setupKey shows this icon in preference to any drawable label.
     */
    public final int iconRes;

    public PinKeyAction(int iconRes, int colorAttr, Function0<Unit> onClick) {
        super(colorAttr, onClick);
        this.iconRes = iconRes;
    }
}
