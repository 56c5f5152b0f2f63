/*
 * Returns Unit so Kotlin code can call it as a () -> Unit. The item is cleared on its own as well,
 * so it leaves edit mode even when it is not in groupItems.
 */
package app.bills;

import java.util.List;

import app.listitems.GroupBillsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Leaves edit mode on a group row and on every sibling row, then redraws the list.
 */
public final class CancelGroupEditAction implements Function0<Unit> {
    private final List<GroupBillsItem> groupItems;
    private final GroupBillsItem item;
    private final NewGroupFragment fragment;

    public CancelGroupEditAction(List<GroupBillsItem> groupItems, GroupBillsItem item, NewGroupFragment fragment) {
        this.groupItems = groupItems;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        item.getGroupData().setEdit(Boolean.FALSE);
        for (GroupBillsItem groupItem : groupItems) {
            groupItem.getGroupData().setEdit(Boolean.FALSE);
        }
        // The whole list is refreshed, because any row in it may have changed.
        fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
