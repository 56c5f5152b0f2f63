/*
 * Immutable swipeable template row carrying a template id and the data object passed as listener.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import app.model.IconTextExtraIconData;

public final class TemplateSwipeItem implements ItemType {
    public final String templateId;
    public final IconTextExtraIconData listener;

    public TemplateSwipeItem(String templateId, IconTextExtraIconData listener) {
        this.templateId = templateId;
        this.listener = listener;
    }

    /**
     * Shallow copy: the clone keeps the same templateId string and listener object.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TEMPLATE_SWIPE;
    }
}
