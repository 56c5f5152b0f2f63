/*
 * Abstract base storing a color attribute and a no-argument click callback, both passed up from
 * subclass constructors.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ClickableItem {

    public final int colorAttr;
    public final Function0<Unit> onClick;

    public ClickableItem(int colorAttr, Function0<Unit> onClick) {
        this.colorAttr = colorAttr;
        this.onClick = onClick;
    }
}
