package app.groupPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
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
    public void createAGroupWithABill() throws Exception {
        transfersTab(R.string.move_money);
        System.out.println("MONEY " + Screens.shown(main, main.getString(R.string.my_groups)));
    }
}
