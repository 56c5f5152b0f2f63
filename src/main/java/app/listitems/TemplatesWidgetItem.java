/*
 * Widget item holding a list of templates plus two callbacks, one for its menu and one for
 * choosing a template, both starting null.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.TemplateModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplatesWidgetItem implements ItemType {
    public List<TemplateModel> templates;
    public Function0<Unit> onMenuItemClicked;
    public Function1<? super TemplateModel, Unit> onTemplateSelected;

    /**
     * The list is stored as given, not copied, so later changes to it by the caller show through
     * this item.
     */
    public TemplatesWidgetItem(List<TemplateModel> data) {
        templates = data;
        onMenuItemClicked = null;
        onTemplateSelected = null;
    }

    // Unsupported constructor; always fails.
    public TemplatesWidgetItem() {
        throw new NullPointerException();
    }

    /**
     * Shallow copy: the clone shares the same templates list and callbacks.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TEMPLATES_WIDGET;
    }
}
