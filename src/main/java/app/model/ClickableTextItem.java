package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clickable item that shows text from a string resource.
 */
public final class ClickableTextItem extends ClickableItem {

    public final int labelRes;

    public ClickableTextItem(int labelRes, int colorAttr, Function0<Unit> onClick) {
        super(colorAttr, onClick);
        this.labelRes = labelRes;
    }
}
