/*
 * A checkbox row with a fixed, non-null label and a mutable checked flag that starts false, so its
 * owner toggles it in place. It starts at SeparatorPosition.MIDDLE and can be repositioned through
 * PositionAware. setPosition refuses null, just as the constructor refuses a null label.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView.SeparatorPosition;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxSeparatedItem implements ItemType, PositionAware {
    public final String text;
    public boolean checked;
    public SeparatorPosition position;
    public CheckboxSeparatedItem(String str) {
        SeparatorPosition separatorPosition = SeparatorPosition.MIDDLE;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.text = str;
        this.checked = false;
        this.position = separatorPosition;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CHECKBOX_SEPARATED;
    }
    @Override
    public void setPosition(SeparatorPosition position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
