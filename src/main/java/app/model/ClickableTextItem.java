package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clickable item that shows the text of a string resource, or the icon of a drawable one.
 */
public final class ClickableTextItem extends ClickableItem {

    public final int labelRes;

    public ClickableTextItem(int labelRes, int colorAttr, Function0<Unit> onClick) {
        super(colorAttr, onClick);
        this.labelRes = labelRes;
    }
}
