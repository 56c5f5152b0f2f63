/*
 * Bundles a horizontal picker view model with three click callbacks into one GROUPS_WIDGET list
 * row.
 */
package app.listitems;

import api.ItemType;
import app.model.IconTextData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupsWidgetItem implements ItemType {
    public HorizontalPickerItem viewModel;
    /**
     * All three callbacks start null and are assigned from outside, so any caller must null-check
     * them before invoking.
     */
    public Function0<Unit> onMenuItemClicked = null;
    public Function1<? super IconTextData, Unit> onGroupSelected = null;
    public Function0<Unit> onNewGroup = null;

    public GroupsWidgetItem(final HorizontalPickerItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.GROUPS_WIDGET;
    }
}
