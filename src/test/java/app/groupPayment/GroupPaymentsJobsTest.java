package app.groupPayment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.MultipleGroupBillsStatusActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;
import com.teltevo.vtbarmenia.R;

import app.views.GroupPaymentView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GroupPaymentsJobsTest extends SeededTest {

    @Test
    public void payAGroupWithOneBillsAmountChangedAndSeeEachBillsStatus() throws Exception {
        seed.call("POST", "groupPayments/saveGroupChanges", "FUNC039", JsonParser.parseString("{groupName:'Home bills', BillCompaniesWithFields:["
                + "{companyId:'UC-1', companyFields:[{id:'subscriberNumber', value:'1234567'}]},"
                + "{companyId:'UC-2', companyFields:[{id:'subscriberNumber', value:'7654321'}]}]}").getAsJsonObject());

        MyGroupsActivity groups = Robolectric.buildActivity(MyGroupsActivity.class).setup().get();
        View row = Screens.waitFor(() -> Screens.withText(groups.getWindow().getDecorView(), "Home bills"));
        while (!(row instanceof GroupPaymentView)) row = (View) row.getParent();
        row.findViewById(R.id.iconImageView).performClick();
        Screens.click(Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), groups.getString(R.string.execute)) != null)), groups.getString(R.string.execute));
        GroupPaymentActivity pay = Screens.next(groups, GroupPaymentActivity.class);
        Screens.click(pay, "9,200.00 AMD");
        ChangeGroupAmountActivity change = Screens.next(pay, ChangeGroupAmountActivity.class);
        ((EditText) Screens.waitFor(() -> Screens.withText(change.getWindow().getDecorView(), "9,200.00"))).setText("5000");
        Screens.click(change, change.getString(R.string.done));
        returnTo(pay, change);
        Screens.shown(pay, "5,000.00 AMD");
        Screens.click(pay, pay.getString(R.string.submit));
        Screens.shown(pay, pay.getString(R.string.please_confirm_payment));
        Screens.click(pay, pay.getString(R.string.confirm));
        enterOtp(pay, true);
        MultipleGroupBillsStatusActivity status = Screens.next(pay, MultipleGroupBillsStatusActivity.class);
        String bills = Screens.shown(status, "City Gas\n5,000.00 AMD\nCompleted");
        assertTrue(bills, bills.contains("Electricity Networks\n18,450.00 AMD\nCompleted"));
    }

    @Test
    public void newGroupFormFromTheTransfersTabRefusesAnEmptyNameAndAddsAPickedBill() throws Exception {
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
