/*
 * Holds the items of a payment-group editor and assembles them into display order on request. The
 * constructor creates the header, name input, icon picker, linked-bills header and add-bill item
 * once, and bills starts empty for callers to fill. buildFields reads the current bills on each
 * call, so the list it returns includes bills added since construction.
 */
package app.payment;

import api.ItemType;
import app.listitems.AddItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.GroupBillsItem;
import app.listitems.HorizontalSelectableIconItem;
import app.listitems.IconHeaderItem;
import app.listitems.IconHeaderSeparatorItem;
import app.listitems.TextInputItem;
import app.ui.SelectableIconData;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.GroupType;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupForm {

    public final IconHeaderItem header;

    public final TextInputItem<GroupField> groupNameField;
    public final HorizontalSelectableIconItem iconField;

    public final IconHeaderSeparatorItem linkedBillsHeader;
    public final ArrayList<GroupBillsItem> bills;

    public final AddItem addBillButton;

    public GroupForm() {
        this.header = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.group_information)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.edit);

        this.groupNameField = new TextInputItem<>(GroupField.NAME_INPUT, R.string.group_name, null, 0, 50, false, true, false, null, 7896);

        // Adds one unselected icon per GroupType, in the map's value iteration order, so no icon
        // is preselected.
        String iconTitle = VTBApp.Companion.getString(R.string.group_icon);
        ArrayList<SelectableIconData> icons = new ArrayList<>();
        Iterator<GroupType> iterator = GroupType.Companion.getMap().values().iterator();
        while (iterator.hasNext()) {
            icons.add(new SelectableIconData(iterator.next().getIcon(), Boolean.FALSE));
        }
        this.iconField = new HorizontalSelectableIconItem(icons, iconTitle);

        this.linkedBillsHeader = new IconHeaderSeparatorItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.linked_bills)), R.dimen.defaultHeaderViewHolderTopMargin));

        // Mutable and initially empty; each buildFields result copies its current contents.
        this.bills = new ArrayList<GroupBillsItem>();

        this.addBillButton = new AddItem(VTBApp.Companion.getString(R.string.add_new_bill));
    }

    /**
     * Returns a new list on every call: header, name, icon picker, bills header, each bill in
     * order, then the add button. With two bills that is seven items; with none, five.
     */
    public final ArrayList<ItemType> buildFields() {
        ArrayList<ItemType> fields = new ArrayList<ItemType>();
        fields.add(this.header);
        fields.add(this.groupNameField);
        fields.add(this.iconField);
        fields.add(this.linkedBillsHeader);
        fields.addAll(this.bills);
        fields.add(this.addBillButton);
        return fields;
    }

}
