package app.groupPayment;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GroupPaymentsJobsTest extends SeededTest {

    @Test
    public void myGroupsListsTheServersGroups() throws Exception {
        seed.call("POST", "groupPayments/saveGroupChanges", "FUNC039", JsonParser.parseString("{groupName:'Home bills', BillCompaniesWithFields:["
                + "{companyId:'UC-1', companyFields:[{id:'subscriberNumber', value:'1234567'}]},"
                + "{companyId:'UC-2', companyFields:[{id:'subscriberNumber', value:'7654321'}]}]}").getAsJsonObject());

        MyGroupsActivity groups = Robolectric.buildActivity(MyGroupsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.withText(groups.getWindow().getDecorView(), "Home bills"));
    }

    @Test
    public void newGroupFormFromTheTransfersTabRefusesAnEmptyNameAndOpensTheBillPicker() throws Exception {
        transfersTab(R.string.move_money);
        ViewGroup setUp = Screens.waitFor(() -> main.findViewById(R.id.emptyGroupsButton));
        ((ViewGroup) setUp.getChildAt(0)).getChildAt(0).performClick();
        NewGroupActivity group = Screens.next(main, NewGroupActivity.class);
        Screens.shown(group, group.getString(R.string.add_new_bill));
        Screens.click(group, group.getString(R.string.next));
        String form = Screens.texts(group);
        assertTrue(form, form.contains(group.getString(R.string.linked_bills)) && !form.contains(group.getString(R.string.please_confirm_payment)));

        Screens.type(group, group.getString(R.string.group_name), "Home bills");
        Screens.click(group, group.getString(R.string.add_new_bill));
        AddNewBillActivity bill = Screens.next(group, AddNewBillActivity.class);
        Screens.shown(bill, bill.getString(R.string.select_category));
        Screens.choose(bill, bill.getString(R.string.provider) + "*", "City Water");
        Screens.type(bill, "Subscriber number", "5550001");
        bill.binding.addButton.performClick();
        returnTo(group, bill);
        Screens.shown(group, "City Water");
    }
}
