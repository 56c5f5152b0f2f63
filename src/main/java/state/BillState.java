/*
 * Holds the rows of the group payment screen. items starts empty, and the bills widget is assigned
 * later.
 */
package state;

import app.listitems.GroupBillsWidgetItem;
import app.listitems.SelectableAccountItem;
import app.payment.TransferSource;
import model.ItemId;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the group payment screen: the bills widget and the source account picker.
 */
public final class BillState {
    public final List<Object> items;
    /**
     * Null until assigned; getBillsWidget returns it as it is, with no null check.
     */
    public GroupBillsWidgetItem billsWidget;
    public final SelectableAccountItem<ItemId> selectedAccountItem = new SelectableAccountItem<>(TransferSource.FROM_ACCOUNT, com.teltevo.vtbarmenia.R.string.pay_from, null, 8);

    /**
     * rows only sets the initial capacity; items is empty after construction.
     */
    public BillState(int rows) {
        this.items = new ArrayList<>(rows);
    }

    public GroupBillsWidgetItem getBillsWidget() {
        return billsWidget;
    }
}
